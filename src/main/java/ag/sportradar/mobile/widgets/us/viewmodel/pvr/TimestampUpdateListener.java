/*
 * Callback that receives a boxed, possibly null, Long timestamp through updated.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.pvr;

public interface TimestampUpdateListener {
	void updated(Long timestamp);
}
