/*
 * Value object for one page of the watch-education pages. It holds int title and description plus
 * three nullable Integer ids: a static image and light and dark animations. The getters expose the
 * optional ids, and equals, hashCode and toString cover all five fields. Missing optional ids
 * compare and hash as null.
 */
package education;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class WatchEducationPage
{
	public final int description;

	/**
	 * Null when the page has no static image.
	 */
	public final Integer image;

	public final Integer animationLight;

	public final Integer animationDark;

	public final int title;

	public WatchEducationPage(final int title, final int description, final Integer image, final Integer animationLight, final Integer animationDark )
	{
		this.title = title;
		this.description = description;
		this.image = image;
		this.animationLight = animationLight;
		this.animationDark = animationDark;
	}

	/** The page's static drawable, or null for an animated page (the screen reads it under this name). */
	public final Integer getImageResId()
	{
		return image;
	}

	/** The light-theme animation, or null. */
	public final Integer getAnimationResId()
	{
		return animationLight;
	}

	/** The dark-theme animation, or null. */
	public final Integer getDarkAnimationResId()
	{
		return animationDark;
	}

	@Override
	public boolean equals( final Object o )
	{
		if( this == o )
		{
			return true;
		}
		if( !( o instanceof WatchEducationPage ) )
		{
			return false;
		}
		final WatchEducationPage watchEducationPage = (WatchEducationPage)o;
		// Intrinsics.areEqual makes two nulls equal, so two pages that both lack an image match on
		// that field.
		return title == watchEducationPage.title && description == watchEducationPage.description && Intrinsics.areEqual( image, watchEducationPage.image )
				&& Intrinsics.areEqual( animationLight, watchEducationPage.animationLight ) && Intrinsics.areEqual( animationDark, watchEducationPage.animationDark );
	}

	@Override
	public int hashCode()
	{
		final int hashCode = Integer.hashCode( title );

		// The fields fold in this order: title, description, image, animationLight, animationDark.
		// Each later step multiplies the running value by 31 before adding the next field's hash.
		final int hashCode2 = HashCombiner.combineInt( description, hashCode * 31, 31 );
		final Integer image = this.image;
		int hashCode3 = 0;
		int hashCode4;
		// A null image adds 0, consistent with equals treating two nulls as equal.
		if( image == null )
		{
			hashCode4 = 0;
		}
		else
		{
			hashCode4 = image.hashCode();
		}

		int intValue = ( hashCode2 + hashCode4 ) * 31;

		final Integer animationLight = this.animationLight;

		int hashCode5;
		if( animationLight == null )
		{
			hashCode5 = 0;
		}
		else
		{
			hashCode5 = animationLight.hashCode();
		}

		// animationLight is folded in the same way, with null counting as 0.
		final int n = ( intValue + hashCode5 ) * 31;
		final Integer animationDark = this.animationDark;

		// hashCode3 starts at 0, so an absent dark animation adds nothing.
		if( animationDark != null )
		{
			hashCode3 = animationDark.hashCode();
		}
		return n + hashCode3;
	}

	@Override
	public String toString()
	{
		final StringBuilder sb = new StringBuilder();
		sb.append( "Page(title=" );
		sb.append( title );
		sb.append( ", description=" );
		sb.append( description );
		sb.append( ", image=" );
		sb.append( image );
		sb.append( ", animationLight=" );
		sb.append( animationLight );
		sb.append( ", animationDark=" );
		return HashCombiner.appendObjectAndClose( sb, animationDark, ")" );
	}
}
