/*
 * Robolectric tests for the service-facing roles of NotificationParams, most chosen by the object
 * and int passed to its constructor: message channels, delayed hover popups, font provider
 * queries, UI state defaults, profile results, binder calls to remote delegates, telemetry,
 * sign-in and token tasks and task listeners. Remote services are faked with local Binder objects
 * that check the interface descriptor and transaction code, so the proxies' parcel layouts are
 * exercised without a separate process.
 */
package app.notification;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SearchRecentSuggestionsProvider;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.profileinstaller.ProfileInstallReceiver;

import auth.Session;
import auth.SignInException;
import auth.TokenInfo;

import authimpl.AuthResultImpl;
import authimpl.ExtraUserInfo;
import authimpl.SessionHolder;
import authimpl.UserImpl;

import cluster.MarkerRenderer;

import com.google.android.gms.common.internal.w_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import compat.Api30Impl;

import errors.RemoteFailure;

import fonts.FontResult;

import inject.InstanceProvider;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import maps.MapObject;
import maps.MapRegion;

import mapsdelegate.ProjectionDelegate;

import menu.CascadingPopup;
import menu.MenuEntry;
import menu.MenuModel;
import menu.PopupInfo;

import messenger.ChannelHost;

import misc.FramePredicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import registry.CallbackRegistry;

import state.InitialState;

import telemetry.TelemetryClient;

import util.ByteReader;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * Test content provider registered under the fonts.test authority; query echoes the selection
     * and the first selection argument back as one row, so the test can see what
     * NotificationParams sent.
     */
    public static final class FontProvider extends SearchRecentSuggestionsProvider {
        public FontProvider() {
            // setupSuggestions must be called from the constructor, before the framework calls
            // onCreate.
            this.setupSuggestions("fonts.test", DATABASE_MODE_QUERIES);
        }

        @Override
        public Cursor query(final Uri uri, final String[] projection, final String selection, final String[] selectionArgs, final String sortOrder) {
            final MatrixCursor cursor = new MatrixCursor(new String[] {"selection", "arg"});
            // selectionArgs needs at least one element, or this line throws.
            cursor.addRow(new Object[] {selection, selectionArgs[0]});
            return cursor;
        }
    }

    @Test
    public void channelMessageIsConsumed() {
        final ByteBuffer buffer = ByteBuffer.wrap("hello".getBytes());
        // Processing is expected to read every remaining byte of the buffer.
        new NotificationParams(new ChannelHost(), 0).processBuffer(buffer, null);
        assertFalse(buffer.hasRemaining());
    }

    @Test
    public void hoverClosesNextPopupAfterDelay() {
        final CascadingPopup popup = new CascadingPopup();
        final MenuModel outer = new MenuModel();
        final MenuModel inner = new MenuModel();
        popup.popupInfos.add(new PopupInfo(outer));
        popup.popupInfos.add(new PopupInfo(inner));
        final NotificationParams params = new NotificationParams(popup, 0);
        final ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Cancelling right after posting for the outer menu must stop the removal.
        params.postDelayedCallback(outer, new MenuEntry());
        params.cancelPending(outer, null);
        looper.idleFor(Duration.ofMillis(200));
        assertEquals(2, popup.popupInfos.size());
        // Hovering the inner menu, which is the last popup, removes nothing even after 200 ms.
        params.postDelayedCallback(inner, new MenuEntry());
        looper.idleFor(Duration.ofMillis(200));
        assertEquals(2, popup.popupInfos.size());
        // Hovering the outer menu removes the popup after it once exactly 200 ms pass: nothing has
        // happened at 199 ms, and it is done at 200 ms.
        params.postDelayedCallback(outer, new MenuEntry());
        looper.idleFor(Duration.ofMillis(199));
        assertEquals(2, popup.popupInfos.size());
        looper.idleFor(Duration.ofMillis(1));
        // The outer popup stays, and the inner one that followed it is gone.
        assertSame(outer, popup.popupInfos.get(0).menu);
        assertEquals(1, popup.popupInfos.size());
    }

    @Test
    public void queriesFontProvider() {
        // Registers FontProvider for the fonts.test authority, so content resolver queries reach
        // it.
        Robolectric.setupContentProvider(FontProvider.class, "fonts.test");
        final Context context = RuntimeEnvironment.getApplication();
        final NotificationParams params = new NotificationParams(context, Uri.parse("content://fonts.test"));
        final Cursor cursor = params.queryProvider(Uri.parse("content://fonts.test/list"), null, new String[] {"Roboto"});
        assertTrue(cursor.moveToFirst());
        // The selection built by the params is query = ?, with the font name as its argument.
        assertEquals("query = ?", cursor.getString(0));
        assertEquals("Roboto", cursor.getString(1));
        cursor.close();
        params.close();
        final NotificationParams missing = new NotificationParams(context, Uri.parse("content://none"));
        // An authority with no provider gives a null cursor instead of an exception.
        assertNull(missing.queryProvider(Uri.parse("content://none"), null, new String[] {"Roboto"}));
        missing.close();
        // getCount is expected to read the weight, and isEnabledFlag the italic flag, from a
        // FontResult.
        assertEquals(700, params.getCount(new FontResult(700, true)));
        assertTrue(params.isEnabledFlag(new FontResult(700, true)));
    }

    @Test
    public void uiState() {
        // Kind 5 with a non-null target defaults to the shared InitialState.
        assertSame(InitialState.INSTANCE, new NotificationParams(5, 0).createDefaultSettings().state);
        // A null target is expected to throw NullPointerException.
        assertThrows(NullPointerException.class, () -> new NotificationParams((Object) null, 0).createDefaultSettings());
    }

    @Test
    public void profileResultSetsResultCode() {
        final ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        // setResultCode needs a pending result, otherwise the receiver rejects the call.
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, BroadcastReceiver.PendingResult.TYPE_UNREGISTERED, true, false, null, 0, 0));
        final NotificationParams params = new NotificationParams(receiver, 0);
        params.query();
        // The code passed to onResult is expected to become the receiver's result code.
        params.onResult(11, null);
        assertEquals(11, receiver.getResultCode());
    }

    @Test
    public void packageName() {
        final Context context = RuntimeEnvironment.getApplication();
        // The InstanceProvider supplies the Context, and get is expected to return its package
        // name.
        assertEquals(context.getPackageName(), new NotificationParams((InstanceProvider) () -> context, 0).get());
    }

    @Test
    public void rolesAndFieldText() throws Exception {
        // getField finds only public fields, so this test needs kind to be public on
        // NotificationParams.
        final Field field = NotificationParams.class.getField("kind");
        // Wrapping a Field is expected to reuse the field's toString.
        assertEquals(field.toString(), new NotificationParams(field).toString());
        new NotificationParams(new MarkerRenderer(), 0).handleObject(new MapObject());
        // Each constructor form picks a target type: no arguments give an AtomicBoolean, a single
        // int gives a CallbackRegistry, and kinds 4, 11, 12 and 13 with zero give the types
        // listed.
        assertTrue(new NotificationParams().target instanceof AtomicBoolean);
        assertTrue(new NotificationParams(0).target instanceof CallbackRegistry);
        assertTrue(new NotificationParams(4, 0).target instanceof Api30Impl);
        assertTrue(new NotificationParams(11, 0).target instanceof FramePredicate);
        assertTrue(new NotificationParams(12, 0).target instanceof androidx.datastore.preferences.protobuf.g_2);
        assertTrue(new NotificationParams(13, 0).target instanceof ByteReader);
    }

    /**
     * Lets a fake binder write a reply or throw RemoteException.
     */
    private interface Answer {
        void answer(Parcel data, Parcel reply) throws RemoteException;
    }

    // The remote Play services process, as the host would provide it.
    private static Binder remote(final String descriptor, final int expectedCode, final Answer answer) {
        // Each transaction checks the interface token written by the proxy, where a mismatch
        // throws SecurityException, and the transaction code, then hands off to the answer;
        // returning true marks the call as handled.
        return new Binder() {
            @Override
            protected boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
                data.enforceInterface(descriptor);
                assertEquals(expectedCode, code);
                answer.answer(data, reply);
                return true;
            }
        };
    }

    /**
     * Descriptor that the projection proxy writes and the fake enforces.
     */
    private static final String PROJECTION = "com.google.android.gms.maps.internal.IProjectionDelegate";

    @Test
    public void fetchesMapRegion() {
        // The answer to code 3 is no exception, a non-zero flag meaning a region follows, then the
        // doubles 1 to 4 in the order CREATOR reads them.
        final MapRegion region = new NotificationParams(new ProjectionDelegate(remote(PROJECTION, 3, (data, reply) -> {
            reply.writeNoException();
            reply.writeInt(1);
            for (double value = 1; value <= 4; value++) {
                reply.writeDouble(value);
            }
        })), 0).fetchRegion();
        // A delta of 0 works because the doubles pass through the parcel exactly.
        assertArrayEquals(new double[] {1, 2, 3, 4}, new double[] {region.south, region.west, region.north, region.east}, 0);
    }

    @Test
    public void remoteExceptionBecomesRemoteFailure() {
        final NotificationParams params = new NotificationParams(new ProjectionDelegate(remote(PROJECTION, 3, (data, reply) -> {
            // A RemoteException thrown inside the local onTransact reaches the proxy call, which
            // the test expects to surface as RemoteFailure.
            throw new RemoteException("gone");
        })), 0);
        assertThrows(RemoteFailure.class, params::fetchRegion);
    }

    @Test
    public void sendsTelemetry() {
        final int[] sent = new int[2];
        // Transaction 1 on the telemetry descriptor; the fake records the first two ints of the
        // request.
        final TelemetryClient client = new TelemetryClient(remote("com.google.android.gms.common.internal.service.IClientTelemetryService", 1, (data, reply) -> {
            sent[0] = data.readInt();
            sent[1] = data.readInt();
        }));
        final TaskCompletionSource source = new TaskCompletionSource();
        // The test expects a leading 1, then the 42 passed in at construction, and a task source
        // that completed successfully.
        new NotificationParams(new w_2(42), 0).accept(client, source);
        assertEquals(1, sent[0]);
        assertEquals(42, sent[1]);
        assertTrue(source.getTask().isSuccessful());
    }

    @Test
    public void signInResultGetsSession() {
        final SessionHolder holder = new SessionHolder();
        holder.session = new Session();
        final UserImpl user = new UserImpl("app");
        // With kind 21 and a SessionHolder, a successful result is expected to come back as a new
        // AuthResultImpl that carries the holder's session and the same user.
        final NotificationParams params = new NotificationParams(holder, 21);
        final AuthResultImpl result = (AuthResultImpl) ((Task) params.then(Tasks.forResult(new AuthResultImpl(user, new ExtraUserInfo(), null)))).getResult();
        assertSame(holder.session, result.session);
        assertSame(user, result.user);
        final SignInException error = new SignInException("failed");
        // A SignInException is expected to pass through unchanged, with the holder's session set
        // on it.
        assertSame(error, ((Task) params.then(Tasks.forException(error))).getException());
        assertSame(holder.session, error.session);
    }

    @Test
    public void tokenAction() {
        final NotificationParams params = new NotificationParams(new UserImpl("app"), 0);
        // A non-empty token completes the task, while an empty one is rejected with
        // IllegalArgumentException.
        assertTrue(((Task) params.then(Tasks.forResult(new TokenInfo("token")))).isComplete());
        assertThrows(IllegalArgumentException.class, () -> params.then(Tasks.forResult(new TokenInfo(""))));
    }

    @Test
    public void taskListeners() {
        final CountDownLatch latch = new CountDownLatch(1);
        // Completing a task is expected to count the latch down synchronously.
        new NotificationParams(latch, 0).onComplete(Tasks.forResult(null));
        assertEquals(0, latch.getCount());
        final TaskCompletionSource source = new TaskCompletionSource();
        // onSuccess is expected to pass its value to the TaskCompletionSource as the task result.
        new NotificationParams(source).onSuccess("value");
        assertEquals("value", source.getTask().getResult());
    }
}
