/*
 * Declares four callbacks, each receiving a Tag, a Message and a Throwable; implementers supply
 * their behavior.
 */
package logging;

import app.model.Message;
import app.model.Tag;

public interface LogListener {

    void d(Tag tag, Message message, Throwable throwable);

    void e(Tag tag, Message message, Throwable throwable);

    void i(Tag tag, Message message, Throwable throwable);

    void w(Tag tag, Message message, Throwable throwable);

}
