/*
 * Wraps one object and an integer kind tag so that a single class can serve many unrelated
 * interfaces. Each constructor sets both fields once, and the interface methods cast the wrapped
 * object to the type they need. A method therefore works only on an instance built with a matching
 * object; any other wrapped type throws ClassCastException. toString and getSize are the only
 * methods that branch on kind, and createKeyset is a static factory that returns a kind-18
 * instance.
 */
package app.util;

import android.content.ClipData;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.e1_2;
import androidx.appcompat.widget.m1_2;
import androidx.compose.ui.platform.ViewRootForTest;

import content.ContentHolder;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;


import app.watch.support.WatchUtils;

import viewcompat.LayoutDirections;
import viewcompat.ViewCallback;
import viewcompat.ViewCompatTags;

import image.loader.LoaderFactory;
import image.loader.RenderSpec;
import image.loader.RenderSpecProvider;
import image.loader.ResourceRenderSpec;
import image.loader.SpecParams;

import bridge.ContentSink;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import http.HttpErrorListener;

import timing.TimeTracker;

import encoding.EncodeOptions;
import encoding.FileEncoder;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import result.ResultHolder;

import theme.AppTheme;

public class ObjectWrapper implements m1_2, e1_2, ViewCallback, ContentHolder, LoaderFactory,
	RenderSpecProvider, FileEncoder, ContentSink {
	// Selects which of the wrapped types this instance serves
	public int kind;
	/**
	 * Final and assigned exactly once in each constructor; every accessor below casts it without
	 * checking kind first.
	 */
	public final Object wrapped;
	
	@Override
	public final Object fromBytes(byte[] byteArray) {
		// ByteBuffer.wrap does not copy the array, so later writes to byteArray show through the
		// returned buffer.
		return ByteBuffer.wrap(byteArray);
	}
	
	@Override
	public final Class getBufferType() {
		return ByteBuffer.class;
	}
	
	
	@Override
	public final RenderSpec createRenderSpec(SpecParams params) {
		// Requires the wrapped object to be a Resources instance; params is built against the Uri
		// and AssetFileDescriptor classes.
		return new ResourceRenderSpec(((Resources) this.wrapped),
		               params.build(Uri.class, AssetFileDescriptor.class));
	}
	
	
	/**
	 * Both of these callbacks ignore the event they receive.
	 */
	@Override
	public void e(int event) {}
	
	@Override
	public void i(int event) {}
	
	
	public ObjectWrapper(WatchUtils instance) {
		this.kind = 5;
		this.wrapped = instance;
	}
	
	
	@Override
	public final String[] getFeatures() {
		// Only valid when an instance of WebViewProviderFactoryBoundaryInterface was passed to the
		// (Object, int) constructor.
		return ((WebViewProviderFactoryBoundaryInterface) wrapped).
			getSupportedFeatures();
	}
	
	@Override
	public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
		// The raw converter is passed through AppTheme.castTo with the target interface before the
		// final cast.
		return (WebkitToCompatConverterBoundaryInterface) AppTheme.castTo(
			WebkitToCompatConverterBoundaryInterface.class,
			((WebViewProviderFactoryBoundaryInterface) wrapped).getWebkitToCompatConverter()
		);
	}
	
	
	/**
	 * Builds its own TimeTracker from the given unit and HttpErrorListener.DEFAULT.
	 */
	public ObjectWrapper(TimeUnit timeUnit) {
		this.kind = 20;
		this.wrapped = new TimeTracker(HttpErrorListener.DEFAULT, timeUnit);
	}
	
	public ObjectWrapper(TimeTracker instance) {
		this.kind = 20;
		this.wrapped = instance;
	}
	
	
	/**
	 * For example, kind 12 wraps an empty ArrayDeque, kind 20 wraps a TimeTracker in minutes, and
	 * any other kind, such as 0, wraps a new ResultHolder.
	 */
	public ObjectWrapper(int kind) {
		this.kind = kind;
		if (kind != 12) {
			if (kind != 20) {
				this.wrapped = new ResultHolder();
			}
			else {
				this.wrapped = new TimeTracker(HttpErrorListener.DEFAULT, TimeUnit.MINUTES);
			}
		}
		else {
			this.wrapped = new ArrayDeque();
		}
	}
	
	public ObjectWrapper(Object instance, int kind) {
		this.kind = kind;
		this.wrapped = instance;
	}
	
	/**
	 * Works only when a ResultHolder is wrapped, for instance after the int constructor was given
	 * a kind other than 12 or 20.
	 */
	public final ResultHolder getCache() {
		return (ResultHolder) this.wrapped;
	}
	
	public final int getSize() {
		int kind = this.kind;
		Object wrapper = this.wrapped;
		// Kind 8 reads the size from the androidx datastore ByteString; every other kind reads it
		// from Tink's shaded ByteString.
		switch (kind) {
			case 8: {
				return ((androidx.datastore.preferences.protobuf.ByteString) wrapper).size();
			}
			default: {
				return ((com.google.crypto.tink.shaded.protobuf.ByteString) wrapper).size();
			}
		}
	}
	
    /**
     * The wrapped object must be a View or null; null does nothing. Otherwise the soft keyboard is
     * hidden for that view's window token with flags 0.
     */
    public void hideKeyboard() {
        View view = (View) this.wrapped;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void requestFocusView() {
        View view = (View) this.wrapped;
        if (view == null) {
            return;
        }

        View focusedView;
        // A view in edit mode, or one that reports itself as a text editor, takes focus itself;
        // otherwise the view already focused in its root is used.
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
            focusedView = view;
        } else {
            focusedView = view.getRootView().findFocus();
        }

        // If nothing has focus, the root's android.R.id.content view is used instead.
        if (focusedView == null) {
            focusedView = view.getRootView().findViewById(android.R.id.content);
        }

        // The runnable is posted only while the chosen view's window has focus, and it runs later
        // on that view's thread.
        if (focusedView != null && focusedView.hasWindowFocus()) {
            focusedView.post(new androidx.activity.d(focusedView, 7));
        }
    }
	
	@Override
	public final ContentInfo getContentInfo() {
		return (ContentInfo) this.wrapped;
	}
	
	
	public ObjectWrapper(ViewRootForTest kind) {
		this.kind = 4;
		this.wrapped = kind;
	}
	
	
	/**
	 * requireNonNull makes a null argument fail here rather than in the later accessors.
	 */
	public ObjectWrapper(ContentInfo wrapped) {
		this.kind = 6;
		this.wrapped = Objects.requireNonNull(wrapped);
	}
	
	@Override
    public final ClipData getClip2() {
        return ((ContentInfo) this.wrapped).getClip();
    }

    
	@Override
    public final int getSource() {
        return ((ContentInfo) this.wrapped).getSource();
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) this.wrapped).getFlags();
    }

    
	@Override
    public final String toString() {
        // Only kind 6 uses the ContentInfoCompat{...} format.
        switch (this.kind) {
            case 6:
                return "ContentInfoCompat{" + ((ContentInfo) this.wrapped) + "}";
            default:
                return super.toString();
        }
    }
	
	@Override
    public final boolean dismissView(View child) {
        // When the behavior refuses the child, the method returns false and leaves the child
        // unchanged.
        if (((SwipeDismissBehavior) this.wrapped).canSwipeDismissView(child)) {
            WeakHashMap weakHashMap = ViewCompatTags.animatorMap;

            int i = 0;
            // Layout direction 1 is treated as right-to-left, which sets i to 1.
            int currentLayoutDirection = LayoutDirections.getLayoutDirection(child);
            if (currentLayoutDirection == 1) {
                i = 1;
            }

            int direction = com.google.android.material.behavior.SwipeDirections.of((SwipeDismissBehavior) this.wrapped);
            // The offset is negative for direction 0 in RTL or direction 1 in LTR. For a child 200
            // px wide, direction 0 moves it by -200 in RTL and by +200 in LTR.
            boolean canSwipeDirectionBeRtl = (direction == 0) && (i != 0);

            boolean isRtl = direction == 1 && i == 0;

            boolean isRtlOrLtr = canSwipeDirectionBeRtl || isRtl;

            int width = child.getWidth();
            int translationCorrection = isRtlOrLtr ? -width : width;

            child.offsetLeftAndRight(translationCorrection);
            // The view is made invisible after it has been shifted a full width sideways.
            child.setAlpha(0f);

            return true;
        }
        return false;
    }

	@Override
    public final boolean encodeStreamToFile(Object obj, File file, EncodeOptions encodeOptions) {
        boolean success = false;
        ArrayPool arrayPool = (ArrayPool) this.wrapped;
        InputStream inputStream = (InputStream) obj;
        // Borrows a 64 KiB byte array from the pool; the finally block puts it back.
        byte[] buffer = (byte[]) arrayPool.get(65536, byte[].class);
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int bytesRead;
            // read returns -1 at end of stream, and each pass writes only the bytesRead bytes just
            // filled.
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                os.write(buffer, 0, bytesRead);
            }
            os.close();
            // success becomes true only after the copy and the close have both finished; an
            // IOException leaves it false and logs at DEBUG level (3) when that level is enabled.
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e2) {
                }
            }
            // The buffer goes back to the pool on every path, including after a failure.
            arrayPool.put(buffer);
        }
        return success;
    }

    /**
     * Builds a Tink proto KeyTemplate from the type URL, the key bytes and the output prefix, then
     * wraps it with kind 18.
     */
    public static ObjectWrapper createKeyset(String name, byte[] key, KeyTemplate.OutputPrefixType prefixType) {
        com.google.crypto.tink.proto.KeyTemplate.Builder newBuilder = com.google.crypto.tink.proto.KeyTemplate.newBuilder();
        newBuilder.setTypeUrl(name);
        // copyFrom copies the whole array, so later changes to key do not reach the template.
        ByteString keyData = ByteString.copyFrom(key, 0, key.length);

        newBuilder.setValue(keyData);

        OutputPrefixType outputPrefixType;
        // Each of the four enum constants maps to the proto constant with the same name; any other
        // value throws IllegalArgumentException.
        switch (prefixType) {
            case TINK:
                outputPrefixType = OutputPrefixType.TINK;
                break;
            case LEGACY:
                outputPrefixType = OutputPrefixType.LEGACY;
                break;
            case RAW:
                outputPrefixType = OutputPrefixType.RAW;
                break;
            case CRUNCHY:
                outputPrefixType = OutputPrefixType.CRUNCHY;
                break;
            default:
                throw new IllegalArgumentException("Unknown output prefix type");
        }

        newBuilder.setOutputPrefixType(outputPrefixType);

        com.google.crypto.tink.proto.KeyTemplate proto = newBuilder.build();

        return new ObjectWrapper(proto, 18);
    }
}
