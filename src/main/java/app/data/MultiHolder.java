/*
 * Several unrelated roles are packed into one class, and kind fixes which role an instance plays.
 * Each constructor sets kind and fills the two untyped slots, holder and delegate, to suit that
 * role. Each method then casts the slots to the types its role expects, so a method called on an
 * instance of another kind fails at the cast. The roles shown include a bitmap pool strategy keyed
 * by size and config, an orientation reader over a buffer, a drawable-to-file encoder, a Gson
 * response-body converter, paired node sets, paired maps, a keystore loader and a result
 * dispatcher onto a Handler. With kind 6, equals, hashCode and toString treat the two slots as a
 * pair.
 */
package app.data;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.ui.node.LayoutNode;

import activitydetail.FragmentHelpers;
import app.autofill.AutofillApi;
import app.autofill.ViewAutofill;
import app.checks.NullChecks;
import app.compose.LoginSuccessEvent;
import retrofit2.Converter;
import kotlin.Pair;
import app.crypto.KeystoreConfig;
import app.dispatch.h0_2;
import app.fonts.FetchResult;
import app.fonts.ResultRunnable;
import app.http.BodyReader;
import app.http.ContentType;
import app.http.ReadableResponseBody;
import app.image.EncodeOptions;
import app.image.FileEncoder;
import app.image.HeaderParser;
import app.image.OrientationReader;
import app.indication.IndicationHost;
import app.indication.IndicationInstance;
import app.io.ChannelDefaults;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import app.pool.KeyPool;
import app.pool.PoolKey;
import app.pool.PoolStrategy;
import app.resource.BitmapResource;
import app.support.BitmapSizes;
import app.support.ByteBuffers;
import app.text.Charsets;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MultiHolder implements OrientationReader, PoolStrategy, FileEncoder, Converter {

	// Selects which of the roles below this instance plays.
	public int kind;
	/**
	 * The meaning of holder and delegate depends on kind. For example, for kind 10 they hold the
	 * key pool and the keyed bitmap store, and for kind 2 they hold the attached and detached node
	 * sets.
	 */
	public Object holder;
	public Object delegate;


	/**
	 * This is kind 21. The channel sits in holder, and delegate starts at the channel defaults'
	 * initial value.
	 */
	public MultiHolder(io.ktor.utils.io.ByteBufferChannel channel) {
		kind = 21;
		NullChecks.checkNotNullParameter(channel, "channel");
		this.holder = channel;
		delegate = ChannelDefaults.INITIAL;
	}

	/**
	 * holder maps each instance to its host, and delegate maps each host back to its instance.
	 * Both directions are removed so the two maps stay mirror images. If the instance has no host,
	 * only the holder entry is removed.
	 */
	public final void removeIndication(IndicationInstance indicationInstance) {
		NullChecks.checkNotNullParameter(indicationInstance, "indicationInstance");
		IndicationHost session = (IndicationHost) ((Map) holder).get(indicationInstance);
		if (session != null) {
			IndicationInstance removed = (IndicationInstance) ((Map) delegate).remove(session);
		}
		((Map) holder).remove(indicationInstance);
	}

	/**
	 * An attached node always goes into holder. A detached node goes into delegate only when
	 * holder does not already have it, so no node ends up in both sets through this path.
	 */
	public final void addNode(LayoutNode node, boolean isAttached) {
		NullChecks.checkNotNullParameter(node, "node");
		if (isAttached) {
			((LoginSuccessEvent) holder).add(node);
		} else {
			if (!((LoginSuccessEvent) holder).contains(node)) {
				((LoginSuccessEvent) delegate).add(node);
			}
		}
	}

	/**
	 * Both removals are always run, even if the first one finds the node, so the node leaves both
	 * sets. The result is true if either set contained it.
	 */
	public final boolean removeNode(LayoutNode node) {
		NullChecks.checkNotNullParameter(node, "node");
		boolean foundInHolder = ((LoginSuccessEvent) holder).remove(node);
		boolean foundInDelegate = ((LoginSuccessEvent) delegate).remove(node);
		if (!foundInDelegate) {
			return foundInHolder;
		}
		return true;
	}

	public MultiHolder(int kind, FragmentHelpers helpers) {
		this.kind = kind;
	}

	/**
	 * This needs API 29 or later, where holder is the content capture session and delegate is the
	 * view whose autofill id is the parent. Below API 29 it returns null, so callers must handle a
	 * null id.
	 */
	public final AutofillId createAutofillId(long semanticsId) {
		if (Build.VERSION.SDK_INT >= 29) {
			ContentCaptureSession session = (ContentCaptureSession) holder;
			View view = (View) delegate;
			return AutofillApi.newAutofillId(session, ViewAutofill.getAutofillId(view), semanticsId);
		}
		return null;
	}

	/**
	 * This is kind 2. Two empty node sets are created, for addNode and removeNode to work on.
	 */
	public MultiHolder() {
		kind = 2;
		holder = new LoginSuccessEvent();
		delegate = new LoginSuccessEvent();
	}

	public MultiHolder(int kind, Object holder, Object delegate) {
		this.kind = kind;
		this.holder = holder;
		this.delegate = delegate;
	}

	/**
	 * Kind 5 pairs the h0_2 with an identity-based set in delegate, so objects are matched by
	 * reference and not by equals. Any other kind stores a SendLogBatchesContinuation built with
	 * the argument 3.
	 */
	public MultiHolder(h0_2 database, int kind) {
		this.kind = kind;
		if (kind != 5) {
			this.holder = database;
			delegate = new SendLogBatchesContinuation(this, database, 3);
			return;
		}
		this.holder = database;
		Set set = Collections.newSetFromMap(new IdentityHashMap<>());
		delegate = set;
	}

	/**
	 * For kind 18, both slots are cleared and the platform "AndroidKeyStore" is put in delegate.
	 * Kind 10 sets up the bitmap pool strategy. Kind 15 leaves both slots null. Kind 16 fills only
	 * delegate. Every other kind gets two insertion-ordered maps.
	 */
	public MultiHolder(int kind, Object helper) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
		this.kind = kind;
		if (kind == 18) {
			holder = null;
			delegate = null;
			try {
				// Read only so that the keystore configuration class is initialised first.
				int flags = KeystoreConfig.flags;
				KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
				this.delegate = keyStore;
				// The Android keystore is loaded with no input stream and no password. It must be
				// loaded before any entry can be read.
				keyStore.load(null);
			} catch (GeneralSecurityException | IOException e) {
				// A load failure is rethrown unchecked, so no half-loaded instance is returned to
				// the caller.
				throw new IllegalStateException(e);
			}
		} else if (kind != 10) {
			if (kind == 15) {
				return;
			}
			if (kind != 16) {
				this.holder = new LinkedHashMap();
				this.delegate = new LinkedHashMap();
			} else {
				delegate = new HashMap();
			}
		} else {
			// The key pool hands out reusable keys, and the keyed store in delegate holds the
			// bitmaps. put, get, removeLast and the kind 10 toString rely on these two objects.
			this.holder = new KeyPool(0);
			this.delegate = new DateRangeState(11);
		}
	}

	/**
	 * This builds the same fixed-size buffer as the size-only constructor. The instance always
	 * ends as kind 19, whatever kind is passed.
	 */
	public MultiHolder(int maximumCapacity, int kind) {
		this(maximumCapacity);
		this.kind = 19;
	}

	public MultiHolder(com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategyDecoder, DataSource dataSource) {
		this.kind = 9;
		this.delegate = diskCacheStrategyDecoder;
		this.holder = dataSource;
	}

	/**
	 * With no array pool in delegate, a fresh array of exactly size bytes is made. Otherwise the
	 * pool supplies a byte array, which per its contract has at least size bytes.
	 */
	public final byte[] obtainBytes(int size) {
		byte[] dataBuffer = (ArrayPool) delegate == null ? new byte[size] : (byte[]) ((ArrayPool) delegate).get(size, byte[].class);
		return dataBuffer;
	}

	/**
	 * A protobuf CodedOutputStream over the array writes straight into it. The encoded bytes can
	 * therefore be read from delegate, and capacity is fixed at size bytes.
	 */
	public MultiHolder(int size) {
		this.kind = 19;
		byte[] arr = new byte[size];
		this.delegate = arr;
		this.holder = com.google.crypto.tink.shaded.protobuf.CodedOutputStream.newInstance(arr);
	}

	/**
	 * The header parser reads the buffer in holder and borrows scratch arrays from the pool in
	 * delegate.
	 */
	@Override
	public final int getOrientation(HeaderParser parser) throws IOException {
		try {
			return parser.getOrientation((ByteBuffer) holder, (ArrayPool) delegate);
		} finally {
			// The buffer is rewound even when the parser throws. This puts its position back at
			// zero, so the next reader starts at the header.
			ByteBuffers.rewind((ByteBuffer) holder);
		}
	}

	/**
	 * The drawable's bitmap is wrapped in a bitmap resource backed by the pool in holder. The
	 * bitmap encoder in delegate can then write a drawable resource to the file.
	 */
	@Override
	public final boolean encode(Object data, File file, EncodeOptions options) {
		Resource resource = (Resource) data;
		return ((FileEncoder) delegate).encode(new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (BitmapPool) holder), file, options);
	}


	/**
	 * The bitmap is stored under a pooled key carrying its width, height and config. get later
	 * finds it by building a key with the same three values.
	 */
	@Override
	public final void put(Bitmap bitmap) {
		KeyPool keyPool = (KeyPool) holder;
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		Bitmap.Config config = bitmap.getConfig();
		PoolKey key = (PoolKey) keyPool.obtain();
		key.width = width;
		key.height = height;
		key.config = config;
		((DateRangeState) delegate).put(key, bitmap);
	}

	/**
	 * The lookup key is taken from the same key pool and filled the same way as in put. A 100x100
	 * request with a given config therefore matches a bitmap put at 100x100 with that config.
	 */
	@Override
	public final Bitmap get(int width, int height, Bitmap.Config config) {
		PoolKey key = (PoolKey) ((KeyPool) holder).obtain();
		key.width = width;
		key.height = height;
		key.config = config;
		return (Bitmap) ((DateRangeState) delegate).get(key);
	}

	@Override
	public final Bitmap removeLast() {
		return (Bitmap) ((DateRangeState) this.delegate).removeLast();
	}


	@Override
	public final String formatSize(int width, int height, Bitmap.Config config) {
		return describeSize(width, height, config);
	}

	@Override
	public final int getSize(Bitmap bitmap) {
		return BitmapSizes.byteSize(bitmap);
	}

	@Override
	public final String formatBitmap(Bitmap bitmap) {
		return describeSize(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
	}

	/**
	 * holder is the Gson instance and delegate is the TypeAdapter for the target type. The body is
	 * read as one JSON document and is closed whether reading succeeds or fails.
	 */
	@Override
	public final Object convert(Object object) {
		try {
			ReadableResponseBody id = (ReadableResponseBody) object;
			Gson gson = (Gson) this.holder;
			BodyReader reader = id.reader;
			// The body's reader is built once and cached on the body. If the content type gives no
			// charset, or there is no content type, the default charset is used.
			if (reader == null) {
				ContentType contentType = id.contentType();
				Charset charset = contentType == null ? null : contentType.charset(Charsets.DEFAULT);
				if (charset == null) {
					charset = Charsets.DEFAULT;
				}
				reader = new BodyReader(id.source(), charset);
				id.reader = reader;
			}
			JsonReader jsonReader = gson.newJsonReader(reader);
			try {
				Object result = ((TypeAdapter) this.delegate).read(jsonReader);
				JsonToken jsonToken = jsonReader.peek();
				// The adapter must use up the whole stream. Trailing tokens after the value, as in
				// "1 2", cause a JsonIOException instead of silently dropping data.
				if (jsonToken != JsonToken.END_DOCUMENT) {
					throw new JsonIOException("JSON document was not fully consumed.");
				}
				return result;
			} finally {
				id.close();
			}
		} catch (Throwable th) {
			// Every throwable, including a checked IOException, passes through unchanged and
			// unwrapped, even though convert declares none.
			throw sneakyThrow(th);
		}
	}


	/**
	 * With kind 6 an instance equals a kotlin Pair whose first and second match holder and
	 * delegate, with null treated as equal to null. All other kinds use identity.
	 */
	@Override
	public final boolean equals(Object obj) {
		switch (this.kind) {
			case 6:
				if (!(obj instanceof Pair)) {
					return false;
				}
				Pair pair = (Pair) obj;
				return (pair.getFirst() == this.holder || (pair.getFirst() != null && pair.getFirst().equals(this.holder))) && (pair.getSecond() == this.delegate || (pair.getSecond() != null && pair.getSecond().equals(this.delegate)));
			default:
				return super.equals(obj);
		}
	}

	@Override
	public final EncodeStrategy getEncodeStrategy(EncodeOptions options) {
		return ((FileEncoder) delegate).getEncodeStrategy(options);
	}


	/**
	 * formatSize and formatBitmap both go through this method, so pool logs describe a requested
	 * size and a stored bitmap the same way.
	 */
	public static String describeSize(int width, int height, Bitmap.Config config) {
		return ag.sportradar.mobile.widgets.us.data.model.a_2.t("[", width, "x", height, "], ").append(config).toString();
	}

	/**
	 * With kind 6 the hash XORs the hashes of the two slots, counting a null slot as 0. For
	 * example, a pair whose second slot is null hashes to its first slot's hash.
	 */
	@Override
	public final int hashCode() {
		return this.kind != 6 ? super.hashCode() : (this.holder == null ? 0 : this.holder.hashCode()) ^ (this.delegate != null ? this.delegate.hashCode() : 0);
	}

	@Override
	public final String toString() {
		switch (kind) {
			case 6:
				return "Pair{" + holder + " " + delegate + "}";
			case 10:
				return "AttributeStrategy:\n  " + (DateRangeState) delegate;
			default:
				return super.toString();
		}
	}

	/**
	 * Because of erasure the cast to T is not checked at run time, so the throwable is thrown as
	 * is. The RuntimeException return type only lets callers write "throw sneakyThrow(th)".
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
		throw (T) th;
	}


	/**
	 * A status of 0 counts as success and posts the value. Any other status posts the failure
	 * along with that status. In both cases the runnable runs later on the Handler in delegate,
	 * not within this call.
	 */
	public final void dispatchResult(FetchResult result) {
		boolean isSuccess = result.status == 0;
		if (isSuccess) {
			app.util.ObjectWrapper wrapper = (app.util.ObjectWrapper) this.holder;
			((Handler) this.delegate).post(new ResultRunnable(0, this, wrapper, result.value));
		} else {
			app.util.ObjectWrapper wrapper = (app.util.ObjectWrapper) this.holder;
			((Handler) this.delegate).post(new androidx.activity.FontRequestFailedRunnable(this, wrapper, result.status, 3));
		}
	}

}
