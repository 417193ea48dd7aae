package education;

import com.fenbetia.chronosnba.domain.model.WatchType;

/**
 * Maps WatchType ordinals to switch case numbers: FenbetiaTTouchConnect gives 1, FenbetiaSportConnect
 * gives 2, and every other type stays 0.
 */
public abstract class WatchTypeSwitchMap
{
	public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$WatchType;

	static
	{
		int[] ordinals = new int[WatchType.values().length];
		// Swallowing NoSuchFieldError leaves a missing constant's slot at 0 instead of failing
		// class initialisation.
		try
		{
			ordinals[WatchType.FenbetiaTTouchConnect.ordinal()] = 1;
		}
		catch( NoSuchFieldError ignored )
		{
		}
		try
		{
			ordinals[WatchType.FenbetiaSportConnect.ordinal()] = 2;
		}
		catch( NoSuchFieldError ignored )
		{
		}
		$SwitchMap$com$fenbetia$chronosnba$domain$model$WatchType = ordinals;
	}
}
