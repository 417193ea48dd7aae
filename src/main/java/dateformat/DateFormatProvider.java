/*
 * Lets implementers reach the shared DateFormats singleton through the constant date.
 */
package dateformat;

public interface DateFormatProvider {

    DateFormats date = DateFormats.instance;
}
