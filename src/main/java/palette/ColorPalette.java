/*
 * Defines a fixed table of Compose colors as public static long constants, each built once by
 * passing a literal to ColorKt.Color when the class is first initialized. Compose's Color is a
 * value class, so Java sees each result as its packed long form rather than as the literal itself.
 * Callers must therefore pass these fields, not the raw numbers, wherever a Color is expected. No
 * field reads another and no method is declared, so Java's textual initialization order has no
 * effect on any result. Many fields share one literal and so compare equal as longs.
 */
package palette;

import androidx.compose.ui.graphics.ColorKt;

// Compose colors, each packed into a long from an ARGB literal.
public abstract class ColorPalette {
    /**
     * The initializer is a method call, so this is not a compile-time constant. Other classes read
     * it at run time, reading any field of ColorPalette triggers initialization of the whole
     * class, and a changed literal takes effect without recompiling the classes that read it.
     */
    public static final long swatch1 = ColorKt.Color(4287462612L);

    /**
     * swatchZ0 and swatch186 use this same literal, so all three are equal longs. Editing one of
     * them leaves the other two unchanged.
     */
    public static final long swatch2 = ColorKt.Color(4292691795L);

    public static final long swatch3 = ColorKt.Color(4282622451L);

    /**
     * Shares its literal with swatch79 and swatch187.
     */
    public static final long swatch4 = ColorKt.Color(4278832542L);

    public static final long swatch5 = ColorKt.Color(4294822681L);

    public static final long swatch6 = ColorKt.Color(4294934280L);

    /**
     * Same literal as swatch18, swatchA0, swatchB0, swatchR0, swatch95, swatch103, swatch162 and
     * swatch178, so an == test on the longs cannot tell any of them apart.
     */
    public static final long swatch7 = ColorKt.Color(4293016921L);

    public static final long swatch8 = ColorKt.Color(4293849072L);

    public static final long swatch9 = ColorKt.Color(4294375416L);

    /**
     * This literal recurs in twenty fields, from swatch10 and swatch39 through to swatch195 and
     * swatch196. No field refers to another, so changing every use means editing each declaration
     * separately.
     */
    public static final long swatch10 = ColorKt.Color(4294967295L);

    /**
     * swatch11 and swatch12 form a pair whose two literals reappear in the same order at swatch26
     * and swatch27, swatch31 and swatch32, swatch96 and swatch97, swatch111 and swatch112, and
     * swatch116 and swatch117.
     */
    public static final long swatch11 = ColorKt.Color(4294252385L);

    public static final long swatch12 = ColorKt.Color(4293864484L);

    public static final long swatch13 = ColorKt.Color(4291283927L);

    public static final long swatch14 = ColorKt.Color(4282797929L);

    public static final long swatch15 = ColorKt.Color(4292336612L);

    public static final long swatch16 = ColorKt.Color(4280361252L);

    /**
     * swatch19, swatch54 and swatch55 repeat this literal exactly.
     */
    public static final long swatch17 = ColorKt.Color(4292599526L);

    public static final long swatch18 = ColorKt.Color(4293016921L);

    public static final long swatch19 = ColorKt.Color(4292599526L);

    /**
     * Equal to swatch34, swatch41, swatch70, swatch72, swatch75 and swatchD0.
     */
    public static final long swatch20 = ColorKt.Color(4290690750L);

    public static final long swatch21 = ColorKt.Color(4288652729L);

    /**
     * Identical to swatch21 directly above, and also to swatchF0 and swatch106.
     */
    public static final long swatch22 = ColorKt.Color(4288652729L);

    public static final long swatch23 = ColorKt.Color(4282797929L);

    public static final long swatch24 = ColorKt.Color(4293059818L);

    public static final long swatch25 = ColorKt.Color(4279376425L);

    public static final long swatch26 = ColorKt.Color(4294252385L);

    public static final long swatch27 = ColorKt.Color(4293864484L);

    public static final long swatch28 = ColorKt.Color(4288521660L);

    public static final long swatch29 = ColorKt.Color(4285260708L);

    public static final long swatch30 = ColorKt.Color(4278242204L);

    public static final long swatch31 = ColorKt.Color(4294252385L);

    public static final long swatch32 = ColorKt.Color(4293864484L);

    public static final long swatch33 = ColorKt.Color(4294441208L);

    public static final long swatch34 = ColorKt.Color(4290690750L);

    public static final long swatch35 = ColorKt.Color(4294244093L);

    public static final long swatch36 = ColorKt.Color(4292796126L);

    public static final long swatch37 = ColorKt.Color(4293586424L);

    public static final long swatch38 = ColorKt.Color(4292402412L);

    public static final long swatch39 = ColorKt.Color(4294967295L);

    public static final long swatch40 = ColorKt.Color(4292402412L);

    public static final long swatch41 = ColorKt.Color(4290690750L);

    /**
     * swatch52, swatch65 and swatch148 carry this same literal.
     */
    public static final long swatch42 = ColorKt.Color(4278190080L);

    public static final long swatch43 = ColorKt.Color(4290296511L);

    /**
     * This literal shares its leading digits with swatch17's but ends in 264 instead of 526, so
     * the two fields hold different colors.
     */
    public static final long swatch44 = ColorKt.Color(4292599264L);

    public static final long swatch45 = ColorKt.Color(4283058764L);

    public static final long swatch46 = ColorKt.Color(4287206319L);

    /**
     * Repeated at swatch30, swatch76, swatch78 and swatch115.
     */
    public static final long swatch47 = ColorKt.Color(4278242204L);

    public static final long swatch48 = ColorKt.Color(4292402412L);

    public static final long swatch49 = ColorKt.Color(4283621026L);

    public static final long swatch50 = ColorKt.Color(4293017178L);

    public static final long swatch51 = ColorKt.Color(4293075225L);

    public static final long swatch52 = ColorKt.Color(4278190080L);

    public static final long swatch53 = ColorKt.Color(4294818836L);

    public static final long swatch54 = ColorKt.Color(4292599526L);

    public static final long swatch55 = ColorKt.Color(4292599526L);

    public static final long swatch56 = ColorKt.Color(4292402412L);

    public static final long swatch57 = ColorKt.Color(4294561147L);

    public static final long swatch58 = ColorKt.Color(4294572796L);

    public static final long swatch59 = ColorKt.Color(4292402412L);

    public static final long swatch60 = ColorKt.Color(4294967295L);

    public static final long swatch61 = ColorKt.Color(4292336612L);

    /**
     * swatch145 matches this literal. swatch89 and swatch90 use one that is larger by exactly two
     * (4280105852 against 4280105850), so those fields are separate colors.
     */
    public static final long swatch62 = ColorKt.Color(4280105850L);

    public static final long swatch63 = ColorKt.Color(4292336612L);

    public static final long swatch64 = ColorKt.Color(4294704123L);

    public static final long swatch65 = ColorKt.Color(4278190080L);

    public static final long swatch66 = ColorKt.Color(4280361252L);

    public static final long swatch67 = ColorKt.Color(4290428875L);

    public static final long swatch68 = ColorKt.Color(4287206319L);

    public static final long swatch69 = ColorKt.Color(4280361252L);

    public static final long swatch70 = ColorKt.Color(4290690750L);

    public static final long swatch71 = ColorKt.Color(4294967295L);

    public static final long swatch72 = ColorKt.Color(4290690750L);

    public static final long swatch73 = ColorKt.Color(4294967295L);

    public static final long swatch74 = ColorKt.Color(4282995046L);

    public static final long swatch75 = ColorKt.Color(4290690750L);

    public static final long swatch76 = ColorKt.Color(4278242204L);

    public static final long swatch77 = ColorKt.Color(4287204761L);

    public static final long swatch78 = ColorKt.Color(4278242204L);

    /**
     * The letter-suffixed series from swatchA0 to swatchZ0 sits between swatch78 and swatch79. Its
     * fields are independent constants, and several reuse literals from the numbered series;
     * swatchA0 and swatchB0, for example, both repeat swatch7.
     */
    public static final long swatchA0 = ColorKt.Color(4293016921L);

    public static final long swatchB0 = ColorKt.Color(4293016921L);

    public static final long swatchC0 = ColorKt.Color(4294937135L);

    public static final long swatchD0 = ColorKt.Color(4290690750L);

    public static final long swatchE0 = ColorKt.Color(4294967295L);

    public static final long swatchF0 = ColorKt.Color(4288652729L);

    public static final long swatchG0 = ColorKt.Color(4294243572L);

    public static final long swatchH0 = ColorKt.Color(4294967295L);

    public static final long swatchI0 = ColorKt.Color(4293017178L);

    public static final long swatchJ0 = ColorKt.Color(4293103003L);

    public static final long swatchK0 = ColorKt.Color(4285824148L);

    public static final long swatchL0 = ColorKt.Color(4287206319L);

    public static final long swatchM0 = ColorKt.Color(4294404892L);

    public static final long swatchN0 = ColorKt.Color(4293586424L);

    public static final long swatchO0 = ColorKt.Color(4293017178L);

    public static final long swatchP0 = ColorKt.Color(4294375158L);

    /**
     * swatchS0 and swatchU0 repeat this literal.
     */
    public static final long swatchQ0 = ColorKt.Color(4293322729L);

    public static final long swatchR0 = ColorKt.Color(4293016921L);

    public static final long swatchS0 = ColorKt.Color(4293322729L);

    public static final long swatchT0 = ColorKt.Color(4294704123L);

    public static final long swatchU0 = ColorKt.Color(4293322729L);

    public static final long swatchV0 = ColorKt.Color(4292796126L);

    /**
     * 2145576170 is written without L and fits in an int, being below 2147483647, so this call
     * resolves to the Color(int) overload. Both overloads read the number as 32-bit ARGB, so the
     * suffix affects only which overload is chosen.
     */
    public static final long swatchW0 = ColorKt.Color(2145576170);

    /**
     * 2161985363 exceeds the int maximum of 2147483647, so this line compiles only with the L
     * suffix, and the long overload is used.
     */
    public static final long swatchX0 = ColorKt.Color(2161985363L);

    public static final long swatchY0 = ColorKt.Color(2163208433L);

    public static final long swatchZ0 = ColorKt.Color(4292691795L);

    /**
     * Numbering resumes here after the letter series. This literal matches swatch4 and swatch187.
     */
    public static final long swatch79 = ColorKt.Color(4278832542L);

    public static final long swatch80 = ColorKt.Color(4292862700L);

    public static final long swatch81 = ColorKt.Color(4294769916L);

    public static final long swatch82 = ColorKt.Color(4282797929L);

    public static final long swatch83 = ColorKt.Color(4280361252L);

    public static final long swatch84 = ColorKt.Color(4294967295L);

    public static final long swatch85 = ColorKt.Color(4293454316L);

    public static final long swatch86 = ColorKt.Color(4282797929L);

    public static final long swatch87 = ColorKt.Color(4286414720L);

    public static final long swatch88 = ColorKt.Color(4288182258L);

    public static final long swatch89 = ColorKt.Color(4280105852L);

    /**
     * Equal to swatch89 on the line above.
     */
    public static final long swatch90 = ColorKt.Color(4280105852L);

    public static final long swatch91 = ColorKt.Color(4280628831L);

    public static final long swatch92 = ColorKt.Color(4279376425L);

    public static final long swatch93 = ColorKt.Color(4279969598L);

    public static final long swatch94 = ColorKt.Color(4279376425L);

    /**
     * swatch95 to swatch97 reuse the literals of swatch7, swatch11 and swatch12, in that order.
     */
    public static final long swatch95 = ColorKt.Color(4293016921L);

    public static final long swatch96 = ColorKt.Color(4294252385L);

    public static final long swatch97 = ColorKt.Color(4293864484L);

    public static final long swatch98 = ColorKt.Color(4280494397L);

    public static final long swatch99 = ColorKt.Color(4280166719L);

    public static final long swatch100 = ColorKt.Color(4280560705L);

    public static final long swatch101 = ColorKt.Color(4294967295L);

    public static final long swatch102 = ColorKt.Color(4282468436L);

    public static final long swatch103 = ColorKt.Color(4293016921L);

    public static final long swatch104 = ColorKt.Color(4280166719L);

    public static final long swatch105 = ColorKt.Color(4290296511L);

    public static final long swatch106 = ColorKt.Color(4288652729L);

    public static final long swatch107 = ColorKt.Color(4281811809L);

    /**
     * swatch99, swatch104 and swatch108 share this literal.
     */
    public static final long swatch108 = ColorKt.Color(4280166719L);

    public static final long swatch109 = ColorKt.Color(4280298823L);

    public static final long swatch110 = ColorKt.Color(4294967295L);

    public static final long swatch111 = ColorKt.Color(4294252385L);

    public static final long swatch112 = ColorKt.Color(4293864484L);

    public static final long swatch113 = ColorKt.Color(4282797929L);

    public static final long swatch114 = ColorKt.Color(4285260708L);

    public static final long swatch115 = ColorKt.Color(4278242204L);

    public static final long swatch116 = ColorKt.Color(4294252385L);

    public static final long swatch117 = ColorKt.Color(4293864484L);

    public static final long swatch118 = ColorKt.Color(4279376425L);

    public static final long swatch119 = ColorKt.Color(4282468436L);

    public static final long swatch120 = ColorKt.Color(4280297278L);

    public static final long swatch121 = ColorKt.Color(4283258224L);

    public static final long swatch122 = ColorKt.Color(4294789184L);

    public static final long swatch123 = ColorKt.Color(4294967295L);

    public static final long swatch124 = ColorKt.Color(4281811809L);

    public static final long swatch125 = ColorKt.Color(4280495170L);

    public static final long swatch126 = ColorKt.Color(4281811809L);

    public static final long swatch127 = ColorKt.Color(4294967295L);

    /**
     * swatch127 directly above holds the same literal, so these adjacent fields are equal.
     */
    public static final long swatch128 = ColorKt.Color(4294967295L);

    public static final long swatch129 = ColorKt.Color(4290296511L);

    public static final long swatch130 = ColorKt.Color(4285625983L);

    public static final long swatch131 = ColorKt.Color(4293849072L);

    public static final long swatch132 = ColorKt.Color(4287206319L);

    public static final long swatch133 = ColorKt.Color(4283621026L);

    public static final long swatch134 = ColorKt.Color(4282797929L);

    public static final long swatch135 = ColorKt.Color(4283621026L);

    public static final long swatch136 = ColorKt.Color(4293017178L);

    public static final long swatch137 = ColorKt.Color(4282797929L);

    public static final long swatch138 = ColorKt.Color(4287206319L);

    /**
     * Equal to swatch138 above, and to several others such as swatch46, swatchL0 and swatch193.
     */
    public static final long swatch139 = ColorKt.Color(4287206319L);

    public static final long swatch140 = ColorKt.Color(4294561147L);

    /**
     * swatch146 and swatch176 repeat this literal.
     */
    public static final long swatch141 = ColorKt.Color(4280824912L);

    public static final long swatch142 = ColorKt.Color(4282797929L);

    public static final long swatch143 = ColorKt.Color(4279836981L);

    public static final long swatch144 = ColorKt.Color(4280560705L);

    public static final long swatch145 = ColorKt.Color(4280105850L);

    public static final long swatch146 = ColorKt.Color(4280824912L);

    public static final long swatch147 = ColorKt.Color(4279376425L);

    public static final long swatch148 = ColorKt.Color(4278190080L);

    public static final long swatch149 = ColorKt.Color(4294967295L);

    public static final long swatch150 = ColorKt.Color(4287206319L);

    public static final long swatch151 = ColorKt.Color(4294967295L);

    public static final long swatch152 = ColorKt.Color(4290296511L);

    public static final long swatch153 = ColorKt.Color(4294967295L);

    public static final long swatch154 = ColorKt.Color(4285625983L);

    public static final long swatch155 = ColorKt.Color(4294967295L);

    /**
     * swatch74 and swatch158 use the same literal.
     */
    public static final long swatch156 = ColorKt.Color(4282995046L);

    public static final long swatch157 = ColorKt.Color(4283324272L);

    public static final long swatch158 = ColorKt.Color(4282995046L);

    public static final long swatch159 = ColorKt.Color(4283621026L);

    public static final long swatch160 = ColorKt.Color(4287206319L);

    public static final long swatch161 = ColorKt.Color(4283621026L);

    public static final long swatch162 = ColorKt.Color(4293016921L);

    public static final long swatch163 = ColorKt.Color(4294937135L);

    public static final long swatch164 = ColorKt.Color(4282468436L);

    public static final long swatch165 = ColorKt.Color(4294967295L);

    public static final long swatch166 = ColorKt.Color(4282994789L);

    public static final long swatch167 = ColorKt.Color(4280165940L);

    public static final long swatch168 = ColorKt.Color(4280495170L);

    public static final long swatch169 = ColorKt.Color(4293017178L);

    public static final long swatch170 = ColorKt.Color(4286198347L);

    public static final long swatch171 = ColorKt.Color(4285824148L);

    public static final long swatch172 = ColorKt.Color(4282797929L);

    public static final long swatch173 = ColorKt.Color(4294183786L);

    public static final long swatch174 = ColorKt.Color(4280297278L);

    public static final long swatch175 = ColorKt.Color(4293017178L);

    public static final long swatch176 = ColorKt.Color(4280824912L);

    public static final long swatch177 = ColorKt.Color(4280628307L);

    public static final long swatch178 = ColorKt.Color(4293016921L);

    public static final long swatch179 = ColorKt.Color(4282536816L);

    public static final long swatch180 = ColorKt.Color(4280100414L);

    public static final long swatch181 = ColorKt.Color(4282797929L);

    public static final long swatch182 = ColorKt.Color(4282008153L);

    /**
     * 2940620649 is past the int range, so it needs the L suffix. Its neighbours swatch184 and
     * swatch185 are small enough to be int literals and so go through the Color(int) overload.
     */
    public static final long swatch183 = ColorKt.Color(2940620649L);

    public static final long swatch184 = ColorKt.Color(2145208147);

    public static final long swatch185 = ColorKt.Color(2131892521);

    public static final long swatch186 = ColorKt.Color(4292691795L);

    public static final long swatch187 = ColorKt.Color(4278832542L);

    public static final long swatch188 = ColorKt.Color(4290230979L);

    public static final long swatch189 = ColorKt.Color(4280298823L);

    public static final long swatch190 = ColorKt.Color(4282797929L);

    public static final long swatch191 = ColorKt.Color(4286414720L);

    public static final long swatch192 = ColorKt.Color(4288182258L);

    public static final long swatch193 = ColorKt.Color(4287206319L);

    /**
     * 1294158236 fits in an int, so this is another Color(int) call. Adding an L suffix would
     * switch to the long overload but would not change the resulting color.
     */
    public static final long swatch194 = ColorKt.Color(1294158236);

    public static final long swatch195 = ColorKt.Color(4294967295L);

    public static final long swatch196 = ColorKt.Color(4294967295L);

    public static final long swatch197 = ColorKt.Color(4280560705L);

    public static final long swatch198 = ColorKt.Color(4282797929L);

    public static final long swatch199 = ColorKt.Color(4280628831L);

    /**
     * The last field repeats swatch53's literal, so the two are equal longs.
     */
    public static final long swatch200 = ColorKt.Color(4294818836L);
}
