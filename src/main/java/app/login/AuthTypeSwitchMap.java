/*
 * Lookup table that turns an AuthenticationType ordinal into a dense switch case number: EMAIL 1,
 * PHONE_NUMBER 2, HUAWEI 3, WECHAT 4.
 */
package app.login;

import com.fenbetia.chronosnba.data.remote.network.usecase.AuthenticationType;

// Maps AuthenticationType ordinals to switch case indices.
public abstract class AuthTypeSwitchMap
{
	public static final int[] $SwitchMap$com$fenbetia$chronosnba$data$remote$network$usecase$AuthenticationType;
	static {
		// The array is sized by the enum's constant count, so any constant not listed keeps 0 and
		// matches none of cases 1 to 4.
		final int[] mapping = $SwitchMap$com$fenbetia$chronosnba$data$remote$network$usecase$AuthenticationType = new int[AuthenticationType.values().length];
		final int[] array = mapping;
		final int ordinal = AuthenticationType.EMAIL.ordinal();
		array[ordinal] = 1;
		final int[] array2 = mapping;
		final int ordinal2 = AuthenticationType.PHONE_NUMBER.ordinal();
		array2[ordinal2] = 2;
		final int[] array3 = mapping;
		final int ordinal3 = AuthenticationType.HUAWEI.ordinal();
		array3[ordinal3] = 3;
		final int[] array4 = mapping;
		final int ordinal4 = AuthenticationType.WECHAT.ordinal();
		array4[ordinal4] = 4;
	}
}
