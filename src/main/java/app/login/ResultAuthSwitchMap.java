/*
 * Lookup table that turns a ResultAuthentication ordinal into a switch case number: SUCCESS 1,
 * FAILED 2, FAILED_AUTHORIZATION 3, FORGOT_PASSWORD 4.
 */
package app.login;

import com.fenbetia.chronosnba.data.remote.network.enumeration.ResultAuthentication;

// Maps ResultAuthentication ordinals to switch case indices.
public abstract class ResultAuthSwitchMap
{
	public static final int[] $SwitchMap$com$fenbetia$chronosnba$data$remote$network$enumeration$ResultAuthentication;
	static {
		// The array has one slot per enum constant, so any constant not listed keeps 0 and falls
		// outside cases 1 to 4.
		final int[] mapping = $SwitchMap$com$fenbetia$chronosnba$data$remote$network$enumeration$ResultAuthentication = new int[ResultAuthentication.values().length];
		final int[] array = mapping;
		int ordinal = ResultAuthentication.SUCCESS.ordinal();
		array[ordinal] = 1;
		final int[] array2 = mapping;
		int ordinal2 = ResultAuthentication.FAILED.ordinal();
		array2[ordinal2] = 2;
		final int[] array3 = mapping;
		int ordinal3 = ResultAuthentication.FAILED_AUTHORIZATION.ordinal();
		array3[ordinal3] = 3;
		final int[] array4 = mapping;
		int ordinal4 = ResultAuthentication.FORGOT_PASSWORD.ordinal();
		array4[ordinal4] = 4;
	}
}
