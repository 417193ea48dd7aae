/*
 * Builds the default SendPendingLogsContinuation from ColorPalette swatch constants and holds a
 * static CompositionLocal whose default comes from LazyProviderEntry. createDefaults reads each
 * swatch into a local, gathers four pairs through e.F, then hands everything positionally to the
 * constructor with a trailing true, building a new object on each call. The local names echo the
 * ColorPalette fields, but the constructor's parameter order, not those names, decides which value
 * lands where.
 */
package palette;

import app.ui2.LazyProviderEntry;

import h1.r_2;

import java.util.List;

import androidx.compose.runtime.CompositionLocalKt;

import app.zip.e;

public abstract class EventLogDefaults {
    /**
     * staticCompositionLocalOf takes the PROVIDER_16 entry as the default used when no provider
     * above the reader supplies a value. Because the local is static, changing a provided value
     * recomposes the whole provided subtree rather than only the readers.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal codec = CompositionLocalKt.staticCompositionLocalOf(LazyProviderEntry.Companion.getPROVIDER_16());

    /**
     * Takes no input and has no branches; the only work is the palette reads, four e.F calls and
     * one constructor call.
     */
    public static final SendPendingLogsContinuation createDefaults() {
        long swatch8 = ColorPalette.swatch8;
        long swatch9 = ColorPalette.swatch9;
        long swatch10 = ColorPalette.swatch10;
        // swatch11 and swatch12 are each wrapped in r_2 and passed to e.F, and the resulting List
        // fills a single constructor slot; the other three pairs are built the same way.
        List swatches11And12 = e.F(new r_2(ColorPalette.swatch11), new r_2(ColorPalette.swatch12));
        long swatch13 = ColorPalette.swatch13;
        long swatch14 = ColorPalette.swatch14;
        long swatch15 = ColorPalette.swatch15;
        long swatch16 = ColorPalette.swatch16;
        long swatch17 = ColorPalette.swatch17;
        long swatch18 = ColorPalette.swatch18;
        long swatchB0 = ColorPalette.swatchB0;
        long swatch19 = ColorPalette.swatch19;
        long swatch20 = ColorPalette.swatch20;
        long swatch23 = ColorPalette.swatch23;
        long swatch26 = ColorPalette.swatch26;
        long swatch27 = ColorPalette.swatch27;
        // swatch26 and swatch27 are read into locals first but are used only inside this list.
        List swatches26And27 = e.F(new r_2(swatch26), new r_2(swatch27));
        long swatch28 = ColorPalette.swatch28;
        List swatches29And30 = e.F(new r_2(ColorPalette.swatch29), new r_2(ColorPalette.swatch30));
        List swatches31And32 = e.F(new r_2(ColorPalette.swatch31), new r_2(ColorPalette.swatch32));
        long swatch33 = ColorPalette.swatch33;
        long swatch34 = ColorPalette.swatch34;
        long swatch35 = ColorPalette.swatch35;
        long swatch36 = ColorPalette.swatch36;
        long swatch37 = ColorPalette.swatch37;
        long swatch38 = ColorPalette.swatch38;
        long swatch39 = ColorPalette.swatch39;
        long swatch40 = ColorPalette.swatch40;
        long swatch41 = ColorPalette.swatch41;
        long swatch42 = ColorPalette.swatch42;
        long swatch43 = ColorPalette.swatch43;
        // The local swatchR holds ColorPalette.swatch44 and sits where swatch44 would fall in the
        // call, between swatch43 and swatch45.
        long swatchR = ColorPalette.swatch44;
        long swatch45 = ColorPalette.swatch45;
        long swatch46 = ColorPalette.swatch46;
        long swatch47 = ColorPalette.swatch47;
        long swatch48 = ColorPalette.swatch48;
        long swatch49 = ColorPalette.swatch49;
        long swatch50 = ColorPalette.swatch50;
        long swatch54 = ColorPalette.swatch54;
        long swatch55 = ColorPalette.swatch55;
        long swatch56 = ColorPalette.swatch56;
        long swatch57 = ColorPalette.swatch57;
        long swatch58 = ColorPalette.swatch58;
        long swatch59 = ColorPalette.swatch59;
        long swatch60 = ColorPalette.swatch60;
        long swatch61 = ColorPalette.swatch61;
        long swatch62 = ColorPalette.swatch62;
        long swatch63 = ColorPalette.swatch63;
        long swatch64 = ColorPalette.swatch64;
        long swatch65 = ColorPalette.swatch65;
        long swatch66 = ColorPalette.swatch66;
        // swatch68 is read before swatch67, and in the call swatch67 moves further still, to after
        // swatch74; the reading order here does not affect the result.
        long swatch68 = ColorPalette.swatch68;
        long swatch67 = ColorPalette.swatch67;
        long swatch69 = ColorPalette.swatch69;
        long swatch70 = ColorPalette.swatch70;
        long swatch71 = ColorPalette.swatch71;
        long swatch72 = ColorPalette.swatch72;
        long swatch73 = ColorPalette.swatch73;
        long swatch74 = ColorPalette.swatch74;
        long swatch76 = ColorPalette.swatch76;
        long swatch77 = ColorPalette.swatch77;
        long swatch78 = ColorPalette.swatch78;
        long swatchA0 = ColorPalette.swatchA0;
        long swatchC0 = ColorPalette.swatchC0;
        long swatchD0 = ColorPalette.swatchD0;
        long swatchE0 = ColorPalette.swatchE0;
        long swatchF0 = ColorPalette.swatchF0;
        long swatchH0 = ColorPalette.swatchH0;
        // swatchH0 and swatchG0 are read in this order but passed as G0 and then H0.
        long swatchG0 = ColorPalette.swatchG0;
        long swatchI0 = ColorPalette.swatchI0;
        long swatchJ0 = ColorPalette.swatchJ0;
        long swatch75 = ColorPalette.swatch75;
        long swatchK0 = ColorPalette.swatchK0;
        long swatchL0 = ColorPalette.swatchL0;
        long swatchM0 = ColorPalette.swatchM0;
        long swatch1 = ColorPalette.swatch1;
        // swatchN0 is read here but passed early, right after swatch37 and before swatch51 and
        // swatch52.
        long swatchN0 = ColorPalette.swatchN0;
        long swatch51 = ColorPalette.swatch51;
        long swatch52 = ColorPalette.swatch52;
        long swatchO0 = ColorPalette.swatchO0;
        long swatchP0 = ColorPalette.swatchP0;
        long swatchQ0 = ColorPalette.swatchQ0;
        long swatchR0 = ColorPalette.swatchR0;
        long swatchS0 = ColorPalette.swatchS0;
        long swatchT0 = ColorPalette.swatchT0;
        long swatchU0 = ColorPalette.swatchU0;
        long swatchV0 = ColorPalette.swatchV0;
        long swatchW0 = ColorPalette.swatchW0;
        long swatch2 = ColorPalette.swatch2;
        long swatchX0 = ColorPalette.swatchX0;
        long swatchY0 = ColorPalette.swatchY0;
        long swatchZ0 = ColorPalette.swatchZ0;
        long swatch79 = ColorPalette.swatch79;
        long swatch80 = ColorPalette.swatch80;
        long swatch81 = ColorPalette.swatch81;
        long swatch82 = ColorPalette.swatch82;
        long swatch180 = ColorPalette.swatch180;
        long swatch127 = ColorPalette.swatch127;
        long swatch3 = ColorPalette.swatch3;
        long swatch4 = ColorPalette.swatch4;
        long swatch5 = ColorPalette.swatch5;
        long swatch6 = ColorPalette.swatch6;
        long swatch7 = ColorPalette.swatch7;
        long swatch83 = ColorPalette.swatch83;
        long swatch84 = ColorPalette.swatch84;
        long swatch85 = ColorPalette.swatch85;
        long swatch86 = ColorPalette.swatch86;
        // swatch91 and swatch87 are read inside the 83 to 91 run, yet swatch87 is passed right
        // after swatchO0 and swatch91 after swatch89.
        long swatch91 = ColorPalette.swatch91;
        long swatch87 = ColorPalette.swatch87;
        long swatch88 = ColorPalette.swatch88;
        long swatch90 = ColorPalette.swatch90;
        long swatch89 = ColorPalette.swatch89;
        // swatch53 is passed between swatchP0 and swatchQ0, and swatch24, swatch25, swatch21 and
        // swatch22 close the arguments just before the final true.
        long swatch53 = ColorPalette.swatch53;
        long swatch24 = ColorPalette.swatch24;
        long swatch25 = ColorPalette.swatch25;
        long swatch21 = ColorPalette.swatch21;
        long swatch22 = ColorPalette.swatch22;
        // Arguments are positional, so adding, removing or reordering a swatch means editing the
        // matching slot in SendPendingLogsContinuation's constructor. Since most slots are long, a
        // misplaced swatch still compiles and simply lands in the wrong field. swatchB0 goes after
        // swatch19, swatch180 and swatch127 follow swatch7, and swatch88, swatch90 and swatch89
        // appear in that order.
        return new SendPendingLogsContinuation(swatch8, swatch9, swatch10, swatches11And12, swatch13, swatch14, swatch15, swatch16, swatch17, swatch18, swatch19, swatchB0, swatch20, swatch23, swatches26And27, swatch28, swatches29And30, swatches31And32, swatch33, swatch34, swatch35, swatch36, swatch37, swatchN0, swatch51, swatch52, swatch38, swatch39, swatch40, swatch41, swatch42, swatch43, swatchR, swatch45, swatch46, swatch47, swatch48, swatch49, swatch50, swatch54, swatch55, swatch56, swatch57, swatch58, swatch59, swatch60, swatch61, swatch62, swatch63, swatch64, swatch65, swatch66, swatch68, swatch69, swatch70, swatch71, swatch72, swatch73, swatch74, swatch67, swatch76, swatch77, swatch78, swatchA0, swatchC0, swatchD0, swatchE0, swatchF0, swatchG0, swatchH0, swatchI0, swatchJ0, swatch75, swatchK0, swatchL0, swatchM0, swatch1, swatchO0, swatch87, swatchP0, swatch53, swatchQ0, swatchR0, swatchS0, swatchT0, swatchU0, swatchV0, swatchW0, swatch2, swatchX0, swatchY0, swatchZ0, swatch79, swatch80, swatch81, swatch82, swatch3, swatch4, swatch5, swatch6, swatch7, swatch180, swatch127, swatch83, swatch84, swatch85, swatch86, swatch88, swatch90, swatch89, swatch91, swatch24, swatch25, swatch21, swatch22, true);
    }
}
