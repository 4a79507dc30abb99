/*
 * Bundles many unrelated roles into one class: the constructor chosen sets the int kind and fixes
 * what target holds, and each method casts target to the type its role needs, so a method must
 * only be called on an instance of the matching kind. The largest role reads push-notification
 * options from a copied Bundle: getStringParam resolves each key, including the long-prefix
 * fallback, and the typed getters parse that string into booleans, ints, longs, JSON arrays, light
 * and vibration settings or localized resource strings, with most returning null and logging a
 * warning on bad input. Other roles wrap a content provider client that close must release, a
 * ByteReader used to peek over ID3 tags, Task continuations and listeners, menu hover scheduling
 * on a popup's handler, and small delegating callbacks. Static helpers such as network-type
 * labelling and prefix stripping need no instance.
 */
package app.notification;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;

import androidx.profileinstaller.ProfileInstallReceiver;

import app.AppInstance;

import auth.ActionSettings;
import auth.SettingsBuilder;
import auth.SignInException;
import auth.TokenInfo;

import authimpl.AuthResultImpl;
import authimpl.SessionHolder;
import authimpl.UserImpl;

import channel.MessageCodec;
import channel.MessageHandler;

import cluster.MarkerRenderer;

import com.google.android.gms.common.api.internal.u_2;
import com.google.android.gms.common.internal.f_2;
import com.google.android.gms.common.internal.w_2;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import common.Checks;
import common.ObjectListener;

import compat.Api29Impl;
import compat.Api30Impl;
import compat.BaseImpl;

import di.ValueFactory;

import errors.RemoteFailure;

import extractor.PeekableInput;

import fonts.FontResult;
import fonts.FontStyleExtractor;

import future.Failure;
import future.FutureBase;

import id3.Id3Parser;

import inject.InstanceProvider;

import intrinsics.NullChecks;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import loader.ErrorThrower;

import maps.MapObject;
import maps.MapRegion;

import mapsdelegate.ProjectionDelegate;

import media.MimeTypeUtil;
import media.TagMetadata;
import media.TrackFormat;

import menu.CascadingPopup;
import menu.HoverTask;
import menu.MenuEntry;
import menu.MenuModel;
import menu.PopupInfo;

import messenger.ChannelHost;
import messenger.Reply;

import misc.FramePredicate;
import misc.ResultFuture;

import org.json.JSONArray;
import org.json.JSONException;

import profile.DiagnosticListener;
import profile.ProfileHelper;

import provider.QueryWrapper;

import registry.CallbackRegistry;

import renderer.AudioRenderer;
import renderer.SinkErrorTask;

import settings.SettingsSource;

import sink.SinkListener;

import source.ChunkSource;

import state.InitialState;
import state.UiState;

import telemetry.TelemetryClient;
import telemetry.TelemetryService;

import util.ByteReader;
import util.LogUtil;
import util.Platform;

import widget.EventDispatcher;
import widget.HoverListener;
import widget.ResultBuilder;

public final class NotificationParams implements HoverListener, QueryWrapper, FontStyleExtractor, ErrorThrower, SinkListener, SettingsSource, DiagnosticListener, ValueFactory, OnCompleteListener, u_2, Continuation, OnSuccessListener, ObjectListener, MessageHandler {
    // Selects which role this instance plays; target is interpreted accordingly.
    public int kind;
    /**
     * Object whose runtime type depends on kind, for example a Bundle for kind 25, a Field for
     * kind 26 or a ContentProviderClient for kind 3; it is set once by a constructor and cast on
     * every use.
     */
    public Object target;

    /**
     * Kind 6 role: target starts as an AtomicBoolean holding false.
     */
    public NotificationParams() {
        this.kind = 6;
        this.target = new AtomicBoolean(false);
    }

    /**
     * True for "1" or any case of "true", so "TRUE" gives true while "0" or "yes" give false; an
     * absent key also gives false because Boolean.parseBoolean(null) is false.
     */
    public final boolean getBooleanParam(final String s) {
        final String param = this.getStringParam(s);
        return "1".equals(param) || Boolean.parseBoolean(param);
    }
    
    /**
     * Returns {color, second value, third value} or null. For example ["#FF0000", 100, 200] gives
     * {Color.RED, 100, 200}; optInt turns non-numeric entries into 0 rather than failing.
     */
    public final int[] getLightSettings() {
        final JSONArray jsonArrayParam = this.getJsonArrayParam("gcm.n.light_settings");
        if (jsonArrayParam == null) {
            return null;
        }
        final int[] array = new int[3];
        try {
            // A wrong length goes to the JSONException handler, which logs without a reason text.
            if (jsonArrayParam.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            // Color.parseColor throws IllegalArgumentException for unknown names or bad hex, which
            // the first catch reports together with its message.
            final int color = Color.parseColor(jsonArrayParam.optString(0));
            // A color that parses to exactly Color.BLACK is rejected through the same
            // IllegalArgumentException path.
            if (color == Color.BLACK) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            array[0] = color;
            array[1] = jsonArrayParam.optInt(1);
            array[2] = jsonArrayParam.optInt(2);
            return array;
        }
        catch (IllegalArgumentException ex) {
            final StringBuilder sb = new StringBuilder();
            sb.append("LightSettings is invalid: ");
            sb.append(jsonArrayParam);
            sb.append(". ");
            sb.append(ex.getMessage());
            sb.append(". Skipping setting LightSettings");
            Log.w("NotificationParams", sb.toString());
            return null;
        }
        catch (JSONException ex2) {
            final StringBuilder sb2 = new StringBuilder();
            sb2.append("LightSettings is invalid: ");
            sb2.append(jsonArrayParam);
            sb2.append(". Skipping setting LightSettings");
            Log.w("NotificationParams", sb2.toString());
            return null;
        }
    }
    
    /**
     * Builds the key's localization key, e.g. "gcm.n.title" becomes "gcm.n.title_loc_key", and
     * resolves it through getStringParam so the prefix fallback also applies.
     */
    public final String getLocKey(final String s) {
        final StringBuilder sb = new StringBuilder();
        sb.append(s);
        sb.append("_loc_key");
        return this.getStringParam(sb.toString());
    }
    
    /**
     * Null when the value is absent, empty or not a whole number; only the parse failure logs a
     * warning. "123" gives 123L.
     */
    public final Long getEventTime() {
        final String stringParam = this.getStringParam("gcm.n.event_time");
        if (!TextUtils.isEmpty(stringParam)) {
            try {
                return Long.parseLong(stringParam);
            }
            catch (NumberFormatException ex) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix("gcm.n.event_time") + "(" + stringParam + ") into a long");
            }
        }
        return null;
    }

    /**
     * Null means "use the default": an absent or empty value returns it silently, and malformed
     * JSON returns it after a warning.
     */
    public final JSONArray getJsonArrayParam(final String s) {
        final String stringParam = this.getStringParam(s);
        if (!TextUtils.isEmpty(stringParam)) {
            try {
                return new JSONArray(stringParam);
            }
            catch (JSONException ex) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(s) + ": " + stringParam + ", falling back to default");
                return null;
            }
        }
        return null;
    }

    /**
     * Reads key + "_loc_args" as a JSON array and turns each element into its string form with
     * optString, so [1, "a"] gives {"1", "a"}; null when the array is missing or malformed.
     */
    public final Object[] getLocArgs(final String s) {
        final StringBuilder sb = new StringBuilder();
        sb.append(s);
        sb.append("_loc_args");
        final JSONArray jsonArrayParam = this.getJsonArrayParam(sb.toString());
        if (jsonArrayParam == null) {
            return null;
        }
        final String[] array = new String[jsonArrayParam.length()];
        for (int i = 0; i < array.length; ++i) {
            array[i] = jsonArrayParam.optString(i);
        }
        return array;
    }
    
    /**
     * A literal value under key wins; otherwise the localization key names a string resource in
     * packageName, formatted with the localization arguments when they exist. Null tells the
     * caller to fall back to its default.
     */
    public final String getLocalizedString(final Resources resources, final String packageName, final String key) {
        final String param = this.getStringParam(key);
        if (!TextUtils.isEmpty(param)) {
            return param;
        }
        final String locKey = this.getLocKey(key);
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }
        // Resources.getIdentifier returns 0 when no string resource of that name exists in the
        // package.
        final int identifier = resources.getIdentifier(locKey, "string", packageName);
        if (identifier == 0) {
            final StringBuilder sb = new StringBuilder();
            sb.append(stripGcmPrefix(key));
            sb.append("_loc_key");
            final String string = sb.toString();
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(string);
            sb2.append(" resource not found: ");
            sb2.append(key);
            sb2.append(" Default value will be used.");
            Log.w("NotificationParams", sb2.toString());
            return null;
        }
        // With a resource "%1$s new" and args ["3"], the result is "3 new"; without args the
        // resource text is returned unformatted.
        final Object[] locArgs = this.getLocArgs(key);
        if (locArgs == null) {
            return resources.getString(identifier);
        }
        try {
            return resources.getString(identifier, locArgs);
        }
        catch (MissingFormatArgumentException ex) {
            final StringBuilder sb3 = new StringBuilder();
            sb3.append("Missing format argument for ");
            sb3.append(stripGcmPrefix(key));
            sb3.append(": ");
            sb3.append(Arrays.toString(locArgs));
            sb3.append(" Default value will be used.");
            Log.w("NotificationParams", sb3.toString(), ex);
            return null;
        }
    }
    
    // Falls back to the "gcm.notification." form of a "gcm.n." key when only that one is present.
    public final String getStringParam(String str) {
        // The exact key always wins; the rewrite applies only to keys starting with "gcm.n." whose
        // long form exists, so "gcm.n.title" reads "gcm.notification.title" when only that is
        // present. target must be the Bundle of kind 25, and getString yields null when neither
        // key exists.
        if (!((Bundle)this.target).containsKey(str) && str.startsWith("gcm.n.") && ((Bundle)this.target).containsKey(str.replace("gcm.n.", "gcm.notification."))) {
            str = str.replace("gcm.n.", "gcm.notification.");
        }
        return ((Bundle)this.target).getString(str);
    }
    
    /**
     * Needs at least two entries: [0, 500, 200] gives {0, 500, 200}, while [300] is logged and
     * yields null; optLong turns non-numeric entries into 0.
     */
    public final long[] getVibrateTimings() {
        final JSONArray jsonArrayParam = this.getJsonArrayParam("gcm.n.vibrate_timings");
        if (jsonArrayParam == null) {
            return null;
        }
        try {
            if (jsonArrayParam.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            final int length = jsonArrayParam.length();
            final long[] array = new long[length];
            for (int i = 0; i < length; ++i) {
                array[i] = jsonArrayParam.optLong(i);
            }
            return array;
        }
        catch (NumberFormatException ex) {}
        catch (JSONException ex2) {}
        // Both catches fall through to this shared warning and the null return.
        final StringBuilder sb = new StringBuilder();
        sb.append("User defined vibrateTimings is invalid: ");
        sb.append(jsonArrayParam);
        sb.append(". Skipping setting vibrateTimings.");
        Log.w("NotificationParams", sb.toString());
        return null;
    }
    
    /**
     * "42" gives 42; "4.2" or "abc" log a warning and give null, as do absent or empty values.
     */
    public final Integer getIntParam(final String s) {
        final String stringParam = this.getStringParam(s);
        if (!TextUtils.isEmpty(stringParam)) {
            try {
                return Integer.parseInt(stringParam);
            }
            catch (NumberFormatException ex) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(s) + "(" + stringParam + ") into an int");
            }
        }
        return null;
    }
    
    /**
     * Works on any Bundle without an instance; true only when either key form holds exactly "1",
     * so "true" does not count here, unlike getBooleanParam.
     */
    public static boolean isEventFlagSet(final Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }
    
    @Override
    public final String toString() {
        // Only kind 26 holds a Field, whose own description is returned; other kinds use
        // Object.toString.
        return this.kind != 26 ? super.toString() : ((Field)this.target).toString();
    }

    /**
     * Removes the six-character "gcm.n." prefix, e.g. "gcm.n.title" becomes "title"; the callers
     * here use it to shorten keys in log messages.
     */
    public static String stripGcmPrefix(final String str) {
        if (str.startsWith("gcm.n.")) {
            return str.substring(6);
        }
        return str;
    }

    /**
     * Returns a copy that keeps only keys starting with "google.c.a." plus "from"; everything else
     * is removed from the copy, leaving target untouched. Iterating target's key set while
     * removing from the copy avoids modifying the set being iterated.
     */
    public final Bundle stripReservedKeys() {
        final Bundle bundle = new Bundle((Bundle)this.target);
        for (final String s : ((Bundle)this.target).keySet()) {
            if (!s.startsWith("google.c.a.") && !s.equals("from")) {
                bundle.remove(s);
            }
        }
        return bundle;
    }

    /**
     * Kind 10 role, holding a CallbackRegistry created with 5.
     */
    public NotificationParams(final int unused) {
        this.kind = 10;
        this.target = new CallbackRegistry(5);
    }

    /**
     * The second argument is ignored; kind alone picks target. Kind 13 gets the ByteReader whose
     * data readId3Metadata peeks 10-byte headers into, and kinds other than 4, 11, 12 and 13 get
     * InitialState.INSTANCE.
     */
    public NotificationParams(final int kind, final int unused) {
        this.kind = kind;
        if (kind != 4) {
            switch (kind) {
                case 11:
                    this.target = new FramePredicate(12);
                    return;
                case 12:
                    this.target = new androidx.datastore.preferences.protobuf.g_2(0);
                    return;
                case 13:
                    this.target = new ByteReader(10);
                    return;
                default:
                    this.target = InitialState.INSTANCE;
                    return;
            }
        }
        // Picks Api30Impl from SDK 30 (R), Api29Impl on SDK 29 (Q) and BaseImpl below that.
        final int sdkInt = Build.VERSION.SDK_INT;
        this.target = sdkInt >= Build.VERSION_CODES.R ? new Api30Impl() : sdkInt >= Build.VERSION_CODES.Q ? new Api29Impl() : new BaseImpl();
    }
    
    /**
     * Kind 3 role: the unstable client may be null when no provider matches the uri, which
     * queryProvider and close both check; the client stays held until close releases it.
     */
    public NotificationParams(final Context context, final Uri uri) {
        this.kind = 3;
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Kind 25 role: copies the caller's bundle so its later changes do not affect what the getters
     * read.
     */
    public NotificationParams(final Bundle bundle) {
        this.kind = 25;
        if (bundle == null) {
            throw new NullPointerException("data");
        }
        this.target = new Bundle(bundle);
    }

    /**
     * Kind 22 role, holding a task source for callers to complete.
     */
    public NotificationParams(final TaskCompletionSource source) {
        this.kind = 22;
        this.target = source;
    }

    /**
     * Kind 15 role, holding the class loader.
     */
    public NotificationParams(final ClassLoader classLoader) {
        this.kind = 15;
        this.target = classLoader;
    }

    /**
     * General form: the caller must pair kind with a target of the type that the matching methods
     * cast to.
     */
    public NotificationParams(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    /**
     * Kind 26 role; a null field is rejected here rather than later in toString.
     */
    public NotificationParams(final Field field) {
        this.kind = 26;
        Objects.requireNonNull(field);
        this.target = field;
    }
    
    /**
     * Uses kind 8 with the renderer as target, which onAudioSinkError casts back to AudioRenderer.
     */
    public NotificationParams(final AudioRenderer renderer) {
        this(renderer, 8);
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        // o must be the connected client and o2 the task source; target is written into a parcel
        // from the client's service and sent as call 1, and only after that send returns is the
        // task completed with a null result.
        f_2 client = (TelemetryClient)o;
        TaskCompletionSource source = (TaskCompletionSource)o2;
        zaa service = (TelemetryService)client.getService();
        w_2 data = (w_2)this.target;
        Parcel parcel = service.zaa();
        zac.zac(parcel, data);
        service.zad(1, parcel);
        source.setResult(null);
    }
    
    @Override
    public final Object get() {
        // Provides the package name of the Context supplied by the wrapped provider; the null
        // check upholds the non-null contract of the providing method.
        String packageName = ((Context)((InstanceProvider)this.target).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }
    
    /**
     * Logs first, then posts a SinkErrorTask on the renderer's event dispatcher handler; with no
     * handler the error is only logged.
     */
    public final void onAudioSinkError(final Exception error) {
        LogUtil.error("MediaCodecAudioRenderer", "Audio sink error", error);
        EventDispatcher dispatcher = ((AudioRenderer)this.target).eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new SinkErrorTask(dispatcher, error, 1));
        }
    }
    
    @Override
    public final void handleObject(final MapObject mapObject) {
        // Casting and calling getClass throws when target is null or not a MarkerRenderer; the map
        // object itself is not used.
        MarkerRenderer renderer = (MarkerRenderer)this.target;
        renderer.getClass();
    }
    
    @Override
    public final Object then(Task task) {
        // Kind 21 reattaches a session to a sign-in result; every other kind exchanges a token
        // result for a new sign-in task.
        switch (this.kind) {
            case 21: {
                // With no session stored, the task is returned unchanged.
                if (((SessionHolder)this.target).session != null) {
                    if (task.isSuccessful()) {
                        final AuthResultImpl result = (AuthResultImpl)task.getResult();
                        // Rebuilds the successful result with the same user and extra info, adding
                        // the stored session.
                        task = Tasks.forResult(new AuthResultImpl(result.user, result.additionalInfo, ((SessionHolder)this.target).session));
                    } else {
                        final Exception exception = task.getException();
                        // A SignInException gets the session attached before being rethrown
                        // through a failed task; other exceptions pass through as they are.
                        if (exception instanceof SignInException) {
                            ((SignInException)exception).session = ((SessionHolder)this.target).session;
                        }
                        task = Tasks.forException(exception);
                    }
                }
                return task;
            }
            default: {
                // Task.getResult throws if the task failed, so a failed token fetch surfaces here;
                // an empty token is then rejected by Checks.checkNotEmpty.
                final TokenInfo result = (TokenInfo)task.getResult();
                final FirebaseAuth instance = FirebaseAuth.getInstance(AppInstance.forName(((UserImpl)this.target).appName));
                final String token = result.token;
                Checks.checkNotEmpty(token);
                instance.getClass();
                Checks.checkString(token);
                final String tenant = instance.i;
                ActionSettings settings;
                // When the value read into tenant is non-null it travels as tenantId in a fresh
                // ActionSettings; otherwise null settings are passed.
                if (tenant != null) {
                    final SettingsBuilder builder = new SettingsBuilder(0);
                    settings = new ActionSettings(builder);
                    settings.tenantId = tenant;
                } else {
                    settings = null;
                }
                return instance.e.zza(instance.a, settings, token);
            }
        }
    }

	/**
	 * Returns every matching label in a fixed order, so Wi-Fi plus VPN gives ["wifi", "vpn"]; a
	 * null argument or a network without the internet capability gives ["none"].
	 */
	public static ArrayList getNetworkTypes(NetworkCapabilities networkCapabilities) {
		ArrayList arrayList = new ArrayList();
		if (networkCapabilities == null || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
			arrayList.add("none");
			return arrayList;
		}
		if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
			arrayList.add("wifi");
		}
		if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
			arrayList.add("ethernet");
		}
		if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
			arrayList.add("vpn");
		}
		if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
			arrayList.add("mobile");
		}
		if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
			arrayList.add("bluetooth");
		}
		// An internet-capable network on none of the listed transports gives ["other"].
		if (arrayList.isEmpty() && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
			arrayList.add("other");
		}
		if (arrayList.isEmpty()) {
			arrayList.add("none");
		}
		return arrayList;
	}

	// Peeks over consecutive ID3 tags, decoding only the first, and leaves the peek position after them.
	public final TagMetadata readId3Metadata(PeekableInput input, FramePredicate framePredicate) {
		// Stays null until the first tag is decoded, and is returned as null when no tag starts
		// the input.
		TagMetadata metadata = null;
		// Running total of header plus body bytes over all consecutive tags, used to place the
		// peek position at the end.
		int peekedBytes = 0;
		while (true) {
			try {
				if (false) {
					throw (EOFException) null;
				}
				// Peeks the 10-byte tag header into the reader's buffer; running out of input ends
				// the scan with the tags counted so far.
				input.peekFully(((ByteReader)this.target).data, 0, 10);
			}
			catch (EOFException eOFException) {
				break;
			}
			((ByteReader)this.target).setPosition(0);
			// 4801587 is the "ID3" header marker
			if (((ByteReader)this.target).readUnsignedInt24() != 4801587) break;
			((ByteReader)this.target).skipBytes(3);
			// The size read from the header excludes the 10 header bytes, so tagLength adds them
			// back: a size of 257 gives 267.
			int size = ((ByteReader)this.target).readSynchSafeInt();
			int tagLength = size + 10;
			if (metadata == null) {
				// The header already peeked is copied in front of the body so the decoder receives
				// the complete tag.
				byte[] tag = new byte[tagLength];
				System.arraycopy(((ByteReader)this.target).data, 0, tag, 0, 10);
				input.peekFully(tag, 10, size);
				metadata = new Id3Parser(framePredicate).decode(tag, tagLength);
			} else {
				// Tags after the first are skipped without decoding but still counted.
				input.advancePeekPosition(size);
			}
			peekedBytes += tagLength;
		}
		// Resetting and then advancing leaves the peek position just past all tags, e.g. 297 for
		// tags of 267 and 30 bytes, or at the start when none were found.
		input.resetPeekPosition();
		input.advancePeekPosition(peekedBytes);
		return metadata;
	}

	public final void setFailure(Exception error) {
		// Completion runs only when casValue succeeds for an expected value of null, so a failure
		// set on an already completed future changes nothing.
		ResultFuture future = (ResultFuture)this.target;
		future.getClass();
		Failure failure = new Failure(error);
		if (FutureBase.helper.casValue(future, null, failure)) {
			FutureBase.complete(future);
		}
	}

	/**
	 * The three outcomes differ only in the first argument: 0 for a null or non-image type, 4 for
	 * a listed type whose SDK check passes, 1 otherwise. image/heic gives 4 on SDK 26 and 1 on SDK
	 * 25, and image/gif gives 1.
	 */
	public final int getImageCapabilities(TrackFormat format) {
		String mimeType = format.mimeType;
		if (mimeType == null || !MimeTypeUtil.isImageType(mimeType)) {
			return android.support.v4.media.b_2.e(0, 0, 0, 0);
		}
		int c = -1;
		// Maps each listed type to an index so types sharing an SDK requirement share a case
		// below.
		switch (mimeType) {
			case "image/avif":
				c = 0;
				break;
			case "image/heic":
				c = 1;
				break;
			case "image/heif":
				c = 2;
				break;
			case "image/jpeg":
				c = 3;
				break;
			case "image/webp":
				c = 4;
				break;
			case "image/bmp":
				c = 5;
				break;
			case "image/png":
				c = 6;
				break;
			default:
				break;
		}
		int sdkInt = Platform.SDK_INT;
		switch (c) {
			case 0: {
				// AVIF needs SDK 34 (UPSIDE_DOWN_CAKE).
				if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
					return android.support.v4.media.b_2.e(4, 0, 0, 0);
				}
				break;
			}
			case 1: 
			case 2: {
				// HEIC and HEIF need SDK 26 (O).
				if (sdkInt >= Build.VERSION_CODES.O) {
					return android.support.v4.media.b_2.e(4, 0, 0, 0);
				}
				break;
			}
			// JPEG, WebP, BMP and PNG count at every SDK level.
			case 3: 
			case 4: 
			case 5: 
			case 6: {
				return android.support.v4.media.b_2.e(4, 0, 0, 0);
			}
			default:
				break;
		}
		return android.support.v4.media.b_2.e(1, 0, 0, 0);
	}

	/**
	 * Generic erasure makes the cast unchecked, so a checked Throwable can be thrown from a method
	 * that does not declare it.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		throw (T) throwable;
	}

	@Override
	public final void checkError() {
		// The loader's own error is checked before the stored fatal error; either is rethrown as
		// the same object through sneakyThrow, so a checked IOException escapes undeclared.
		try {
			((ChunkSource)this.target).loader.maybeThrowError();
			IOException error = ((ChunkSource)this.target).fatalError;
			if (error != null) {
				throw error;
			}
		}
		catch (Throwable throwable) {
			throw NotificationParams.sneakyThrow(throwable);
		}
	}

	@Override
	public final void processBuffer(ByteBuffer byteBuffer, Reply reply) {
		// Decodes the message with the shared codec; getClass on host only throws when target is
		// null.
		ChannelHost host = (ChannelHost)this.target;
		MessageCodec.INSTANCE.getClass();
		MessageCodec.decode(byteBuffer);
		host.getClass();
	}

	@Override
	public final void cancelPending(MenuModel menu, MenuItem item) {
		((CascadingPopup)this.target).handler.removeCallbacksAndMessages(menu);
	}

	@Override
	public final void close() {
		// Releases the client acquired by the kind 3 constructor; it is null when no provider
		// matched.
		ContentProviderClient contentProviderClient = (ContentProviderClient)this.target;
		if (contentProviderClient != null) {
			contentProviderClient.release();
		}
	}

	public final StateHolder createDefaultSettings() {
		// The holder briefly holds InitialState before the target UiState replaces it; NullChecks
		// throws when target is null.
		StateHolder holder = new StateHolder();
		holder.state = InitialState.INSTANCE;
		UiState value = (UiState)this.target;
		NullChecks.checkParameter(value, "<set-?>");
		holder.state = value;
		return holder;
	}

	@Override
	public final Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
		// A null target means no provider was found, so there is nothing to query.
		if (this.target == null) {
			return null;
		}
		try {
			// Passes the selection "query = ?" bound to selectionArgs; the returned cursor belongs
			// to the caller, and a RemoteException yields null after a warning.
			return ((ContentProviderClient)this.target).query(uri, projection, "query = ?", selectionArgs, null, null);
		}
		catch (RemoteException remoteException) {
			Log.w("FontsProvider", "Unable to query the content provider", remoteException);
			return null;
		}
	}

	// Posts the hover action for the popup that follows the hovered menu.
	@Override
	public final void postDelayedCallback(final MenuModel menu, final MenuEntry item) {
		((CascadingPopup)this.target).handler.removeCallbacksAndMessages(null);
		// After every pending callback has been cleared, a linear search finds the popup whose
		// menu is the hovered one.
		final int size = ((CascadingPopup)this.target).popupInfos.size();
		int i = 0;
		while (true) {
			if (i >= size) {
				i = -1;
				break;
			}
			if (menu == ((CascadingPopup)this.target).popupInfos.get(i).menu) {
				break;
			}
			i++;
		}
		// An unknown menu leaves nothing posted.
		if (i == -1) {
			return;
		}
		// The popup after the matching one, or null when the match is the last.
		i++;
		final PopupInfo next = i < ((CascadingPopup)this.target).popupInfos.size() ? ((CascadingPopup)this.target).popupInfos.get(i) : null;
		// The task is posted 200 ms after the current uptime with menu as token, so cancelPending
		// for that menu can remove it.
		final HoverTask task = new HoverTask(this, next, item, menu, 0);
		((CascadingPopup)this.target).handler.postAtTime(task, menu, SystemClock.uptimeMillis() + 200L);
	}

	@Override
	public final void query() {
		// Forwards to the shared default listener.
		ProfileHelper.DEFAULT_LISTENER.query();
	}

	@Override
	public final int getCount(Object font) {
		// font must be a FontResult; its weight field is returned.
		return ((FontResult)font).weight;
	}

	@Override
	public final boolean isEnabledFlag(Object font) {
		// Returns the font's italic flag.
		return ((FontResult)font).italic;
	}

	@Override
	public final void onResult(int code, Object data) {
		// Forwards to the default listener first, then records the code as the receiver's result
		// code.
		ProfileHelper.DEFAULT_LISTENER.onResult(code, data);
		((ProfileInstallReceiver)this.target).setResultCode(code);
	}

	public final MapRegion fetchRegion() {
		try {
			zza delegate = (ProjectionDelegate)this.target;
			// Sends call 3 to the delegate and reads a MapRegion from the reply parcel, which is
			// recycled once read; a RemoteException is rethrown as an unchecked RemoteFailure.
			Parcel parcel = delegate.zzJ(3, delegate.zza());
			MapRegion region = zzc.zza(parcel, MapRegion.CREATOR);
			parcel.recycle();
			return region;
		}
		catch (RemoteException remoteException) {
			throw new RemoteFailure(remoteException);
		}
	}

	@Override
	public final void onComplete(Task task) {
		((CountDownLatch)this.target).countDown();
	}

	@Override
	public final void onSuccess(Object object) {
		// Wraps the string in a result built from ResultBuilder(17) and completes the target
		// source; TaskCompletionSource.setResult throws if that source was already completed.
		String value = (String)object;
		TaskCompletionSource source = (TaskCompletionSource)this.target;
		ResultBuilder builder = new ResultBuilder(17);
		builder.value = value;
		source.setResult(builder.build());
	}
}
