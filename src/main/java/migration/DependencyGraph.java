/*
 * Holds four untyped slots whose contents depend on which constructor ran: provider results, a
 * Typeface with its metadata table, service and sender handles, a Room database with helpers, or
 * collections chosen by a mode number. visit performs a depth-first topological sort. It reads
 * dependencies as a SimpleMap from each node to an ArrayList of the nodes it depends on, and the
 * mode constructor's default branch creates that map. Callers pass in their own result list and
 * in-progress set.
 */
package migration;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.c0_2;
import androidx.emoji2.text.z_2;

import app.settings.sync.WatchServices;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import pools.ObjectPool;

import androidx.room.RoomDatabase;

import factories.LazyProviderEntry;

import factories.ProvidedGroup;
import factories.ProvidedItem;

import collections.SimpleMap;

import flatbuffer.MetadataEntry;
import flatbuffer.MetadataTable;

import senders.SenderHandle;

import services.ServiceHandle;

import store.LocalStore;

import text.TextDefaults;

import bytes.ByteUtils;

import handlers.MainThreadCallback;

public final class DependencyGraph {
    public static DependencyGraph instance;
    public Object dependencies;
    public Object order;
    /**
     * scope is set by every constructor, but the other slots can stay null: mode 4 leaves order
     * and visiting unset, and mode 5 leaves order unset.
     */
    public final Object scope;
    public Object visiting;

    public DependencyGraph() {
        LazyProviderEntry itemProvider = LazyProviderEntry.ITEM_PROVIDER;
        this.scope = (ProvidedItem) itemProvider.invoke();
        this.dependencies = (ProvidedItem) itemProvider.invoke();
        LazyProviderEntry groupProvider = LazyProviderEntry.GROUP_PROVIDER;
        this.order = (ProvidedGroup) groupProvider.invoke();
        this.visiting = (ProvidedGroup) groupProvider.invoke();
    }

    public DependencyGraph(Typeface typeface, MetadataTable table) {
        this.visiting = typeface;
        this.scope = table;
        this.order = new z_2(1024);
        // Field 6 of the table holds the metadata vector; its first int is the length
        int listOffset = table.fieldOffset(6);
        int listLength;
        if (listOffset != 0) {
            // A FlatBuffers vector is stored as an offset relative to the slot that holds it. With
            // position 100 and field offset 8 the slot is at 108, and a stored 20 places the
            // vector, starting with its length, at 128.
            int vectorPosition = listOffset + table.position;
            int vectorStart = table.buffer.getInt(vectorPosition) + vectorPosition;
            listLength = table.buffer.getInt(vectorStart);
        } else {
            listLength = 0;
        }
        // Each entry gets two chars because Character.toChars writes a surrogate pair for a
        // supplementary code point. A code point below 0x10000 fills only the first slot of its
        // pair.
        char[] chars = new char[listLength * 2];
        this.dependencies = chars;
        int countOffset = table.fieldOffset(6);
        int count;
        if (countOffset != 0) {
            int vectorPosition = countOffset + table.position;
            int vectorStart = table.buffer.getInt(vectorPosition) + vectorPosition;
            count = table.buffer.getInt(vectorStart);
        } else {
            count = 0;
        }
        for (int index = 0; index < count; index++) {
            c0_2 metadata = new c0_2(this, index);
            MetadataEntry entry = metadata.c();
            int idOffset = entry.fieldOffset(4);
            // Field 4 of each entry is read as its code point, or as 0 when absent.
            // Character.toChars throws IllegalArgumentException for an invalid code point.
            Character.toChars(idOffset != 0 ? entry.buffer.getInt(idOffset + entry.position) : 0, chars, index * 2);
            ByteUtils.checkArgument(metadata.b() > 0, "invalid metadata codepoint length");
            ((z_2) this.order).a(metadata, 0, metadata.b() - 1);
        }
    }

    public DependencyGraph (ServiceHandle pairingWatchService, ServiceHandle watchListSyncEventsSender, SenderHandle syncIntegritySender, SenderHandle badgeListenerService) {
        super();
        this.scope = pairingWatchService;
        this.dependencies = watchListSyncEventsSender;
        this.order = syncIntegritySender;
        this.visiting = badgeListenerService;
    }

    /** The database this graph was built for (the legacy CollectionUpdate table's DAO). */
    public final RoomDatabase getRoomDatabase() {
        // The cast throws ClassCastException when scope holds another type, as it does after mode
        // 4 or mode 5.
        return (RoomDatabase) scope;
    }

    public DependencyGraph(RoomDatabase database) {
        this.scope = database;
        this.dependencies = new LocalStore();
        this.order = new SendLogBatchesContinuation();
        this.visiting = new WatchServices();
    }

    public DependencyGraph(int mode) {
        // Mode 4 keeps a plain Object and a main-looper Handler, mode 5 keeps an insertion-ordered
        // set and map, and any other mode builds the pool, SimpleMap, list and set that visit
        // works with.
        if (mode != 4) {
            if (mode == 5) {
                this.scope = new LinkedHashSet();
                this.dependencies = new LinkedHashMap();
                this.visiting = TextDefaults.DEFAULT;
                return;
            }
            this.scope = new ObjectPool(10, 1);
            this.dependencies = new SimpleMap();
            this.order = new ArrayList();
            this.visiting = new HashSet();
            return;
        }
        this.scope = new Object();
        this.dependencies = new Handler(Looper.getMainLooper(), new MainThreadCallback(this, 1));
    }

    // Depth-first walk that appends each node after all of its dependencies
    public void visit(Object node, ArrayList sorted, HashSet inProgress) {
        // Nodes already sorted return at once, so shared dependencies appear only once, and
        // meeting a node still in progress means a cycle. Example: if A needs B and C, and B needs
        // C, the result is C, B, A. If A needs B and B needs A, the second visit of A throws.
        if (sorted.contains(node)) {
            return;
        }
        if (inProgress.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        inProgress.add(node);
        // A node with no entry in the map is a leaf, and each dependency level adds one recursion
        // frame.
        ArrayList children = (ArrayList) ((SimpleMap) this.dependencies).getOrDefault(node, null);
        if (children != null) {
            int size = children.size();
            for (int i = 0; i < size; i++) {
                visit(children.get(i), sorted, inProgress);
            }
        }
        inProgress.remove(node);
        sorted.add(node);
    }
}
