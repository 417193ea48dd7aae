/*
 * Applies a list of font file entities to the database in a single transaction, using the owner's
 * insert, delete or update adapter according to kind. call runs this work so it can be executed as
 * a Callable.
 */
package app.rendanex;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class FontFileTransactionCallable
        implements Callable {
    public final int kind;
    public final FontFileDaoImpl owner;
    public final List items;

    public FontFileTransactionCallable(FontFileDaoImpl fontFileDaoImpl, ArrayList arrayList, int i) {
        this.kind = i;
        this.owner = fontFileDaoImpl;
        this.items = arrayList;
    }

    // Kind 0 inserts, kind 1 deletes and any other kind updates the items in one transaction.
    public final Unit runInTransaction() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                RoomDatabase roomDatabase = this.owner.database;
                // The steps are begin, apply, mark successful, then end in finally. If the adapter
                // throws, setTransactionSuccessful is skipped and endTransaction rolls the whole
                // batch back, so no part of the list stays written.
                roomDatabase.beginTransaction();
                try {
                    // The items list is passed as given; an empty list still opens and ends a
                    // transaction.
                    this.owner.insertAdapter.C(this.items);
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
                return unit;
            case 1:
                RoomDatabase roomDatabase2 = this.owner.database;
                roomDatabase2.beginTransaction();
                try {
                    this.owner.deleteAdapter.A(this.items);
                    roomDatabase2.setTransactionSuccessful();
                } finally {
                    roomDatabase2.endTransaction();
                }
                return unit;
            default:
                RoomDatabase roomDatabase3 = this.owner.database;
                roomDatabase3.beginTransaction();
                try {
                    this.owner.updateAdapter.A(this.items);
                    roomDatabase3.setTransactionSuccessful();
                } finally {
                    roomDatabase3.endTransaction();
                }
                return unit;
        }
    }

    @Override 
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        // Every case does the same thing, since runInTransaction picks the adapter by kind itself;
        // the result is always Unit.
        switch (this.kind) {
            case 0:
                runInTransaction();
                return unit;
            case 1:
                runInTransaction();
                return unit;
            default:
                runInTransaction();
                return unit;
        }
    }
}
