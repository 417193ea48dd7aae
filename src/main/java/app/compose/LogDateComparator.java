package app.compose;

import com.fenbetia.tissotlogger.entity.Logger;

import java.util.Comparator;

/**
 * The comparator the logger screen sorts its filtered logs with (case 22): newest first, by the
 * log's date, as the stored logs are read.
 */
public final class LogDateComparator implements Comparator<Object> {
    public final int kind;

    public LogDateComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((Logger) second).getDate(), ((Logger) first).getDate());
    }
}
