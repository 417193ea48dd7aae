package app.sync7;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlSerializer;

/**
 * Holds a context and a new XML serializer.
 */
public final class XmlExporter {

    public final Context context;
    public final XmlSerializer serializer;

    /**
     * Each exporter gets its own serializer, created once in the constructor.
     */
    public XmlExporter(Context context) {
        this.context = context;
        this.serializer = Xml.newSerializer();
    }
}
