/*
 * Gathers the migrations of six entry groups into one static array when the class is first loaded,
 * in the order the groups are added.
 */
package app.registry;

import app.entries.EntryGroupB;
import app.entries.EntryGroupC;
import app.entries.EntryGroupD;
import app.entries.EntryGroupE;
import app.entries.EntryGroupF;
import app.entries.EntryTable;
import kotlin.jvm.internal.SpreadBuilder;
import androidx.room.migration.Migration;

import java.util.ArrayList;

public abstract class SerializerRegistry 
{
    public static final Migration[] serializers;



    static {
        // The capacity of 6 matches the six add calls below.
        SpreadBuilder builder = new SpreadBuilder(6);

        // Order matters: EntryTable's entries come first and EntryGroupF's last in the resulting
        // array.
        builder.add(EntryTable.entries);
        builder.add(EntryGroupB.entries);
        builder.add(EntryGroupC.entries);
        builder.add(EntryGroupD.entries);
        builder.add(EntryGroupE.entries);
        builder.add(EntryGroupF.entries);

        // toArray fills this exactly sized array and returns it, so the cast to Migration[]
        // holds.
        Migration[] entries = new Migration[((ArrayList) builder.items).size()];

        serializers = (Migration[]) ((ArrayList) builder.items).toArray(entries);
    }
}
