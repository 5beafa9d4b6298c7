/*
 * Unrelated static helpers sit here beside a set of abstract atomic accessors for futures, which
 * subclasses implement. The helpers cover work-setting code conversions, trace detection, consent
 * checks read from shared preferences, popup window tweaks, argument checks, scrollbar arithmetic,
 * URI trigger deserialization, cursor column lookup, ad source selection, bit-section sizing and
 * license metadata parsing. Shared state exists only in the static reflection caches used by
 * isTraceEnabled, setOverlapAnchor and setWindowLayoutType. Those caches fill on the first call
 * that needs them and are never reset. The consent path runs from needsConsentRefresh through
 * hasBasicConsent or hasExtendedConsent down to isConsentSet.
 */
package com.bumptech.glide;

import ads.AdSource;
import ads.MultiAdSource;
import ads.SingleAdSource;
import callback.Releasable;
import enums.EnumOrdinals;
import errors.NoMatchingBranchException;
import app.events.EventListener;
import flow.DefaultComparer;
import flow.DefaultKeySelector;
import flow.FlowSource;
import flow.FunctionWrapper;
import futures.Listener;
import futures.Waiter;
import resolvable.ListenerNode;
import resolvable.PendingFuture;
import resolvable.WaiterNode;
import text.TextJoin;
import triggers.UriTrigger;
import wrapper.CallbackWrapper;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.widget.m_2;
import androidx.emoji2.text.g_2;
import androidx.recyclerview.widget.N_2;
import androidx.recyclerview.widget.b0_2;

import com.google.android.gms.internal.ads.s0_2;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.AbstractFuture;
import com.iabtcf.decoder.TCString;
import com.iabtcf.utils.BitReader;
import com.iabtcf.utils.FieldDefs;

import es.renlarel.activity.license.oss.LicenciaOSS;
import es.renlarel.json.configuration.Configuration;
import es.renlarel.json.configuration.billing.JSONAnuncio;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Declared abstract because of the atomic accessor methods below; every other member is static and
 * is called without an instance.
 */
public abstract class c_2 {

    public static final int toWorkStateCode(int state) {
        // Each of the six accepted ordinals maps to the same number, so the result is 0 to 5; any
        // other ordinal reaches the exception after the switch.
        switch(EnumOrdinals.ordinal(state)) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
        }

        // Reached only when the ordinal is outside 0 to 5.
        throw new NoMatchingBranchException();
    }

    public static final int toBackoffPolicy(int policy) {
        // Shifts by one, so 0 gives 1 and 1 gives 2; any other input, negative numbers included,
        // throws.
        switch(policy) {
            case 0:
                return 1;
            case 1:
                return 2;
        }

        throw new IllegalArgumentException("Could not convert " + policy + " to BackoffPolicy");
    }

    public static final int toOutOfQuotaPolicy(int policy) {
        // Same one-step shift as toBackoffPolicy: 0 gives 1 and 1 gives 2, and anything else
        // throws.
        switch(policy) {
            case 0:
                return 1;
            case 1:
                return 2;
        }

        throw new IllegalArgumentException("Could not convert " + policy + " to OutOfQuotaPolicy");
    }

    public static final int toWorkState(int code) {
        // Codes 0 to 5 become 1 to 6, for example 3 gives 4; values outside that range throw with
        // the bad value in the message.
        switch(code) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
        }

        throw new IllegalArgumentException("Could not convert " + code + " to State");
    }

    public static final int toNetworkType(int networkType) {
        // Codes 0 to 4 become 1 to 5, and code 5 becomes 6 only on the newer API level.
        switch(networkType) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                // Este valor solo existe a partir de la API 30
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    return 6;
                // On older devices code 5 breaks out of the switch and ends in the same exception
                // as an unknown code.
                break;
        }

        throw new IllegalArgumentException("Could not convert " + networkType + " to NetworkType");
    }

    /**
     * Reflective handle, cached after the first successful lookup; while it is null,
     * isTraceEnabled tries the public Trace.isEnabled call first.
     */
    public static Method isTagEnabledMethod;
    /**
     * Tag value read once by reflection alongside isTagEnabledMethod and passed to it on every
     * later call.
     */
    public static long traceTagApp;

    public static boolean isTraceEnabled() {
        boolean enabled = false;
        try {
            // The direct call is tried only while no reflective method is cached; if the platform
            // lacks it, the linkage error is swallowed and the reflective path runs instead.
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError ignored) {
        }
        try {
            if (isTagEnabledMethod == null) {
                // The field value and the method are looked up together, so after this block both
                // caches are set and later calls skip the lookup.
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", Long.TYPE);
            }
            enabled = ((Boolean) isTagEnabledMethod.invoke(null, traceTagApp));
        } catch (Exception e) {
            // Lookup or access failures are only logged and the method returns false, but an
            // exception thrown inside isTagEnabled itself is rethrown, unwrapped if it is a
            // RuntimeException.
            if (!(e instanceof InvocationTargetException)) {
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
            } else {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
        }
        return enabled;
    }

    public static boolean needsConsentRefresh(Configuration config, EventListener eventListener, Context context) {
        try {
            // On devices below the API level checked here, nothing is read and the result is
            // false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
                String tcString = prefs.getString("IABTCF_TCString", "");
                // A missing or empty stored string means no refresh is requested.
                if (!tcString.isEmpty()) {
                    TCString tcStringdecoded = s0_2.a(tcString);
                    // Age in whole days, with the remainder truncated: a timestamp 10.9 days away
                    // gives 10. Math.abs makes a future timestamp count the same as a past one.
                    long consentAge = Math.abs(System.currentTimeMillis() - tcStringdecoded.a().toEpochMilli()) / (1000 * 60 * 60 * 24);
                    // The checks run from widest to narrowest. Past the maximum age, a refresh is
                    // always needed; past the smaller thresholds, it is needed only if the
                    // matching consent level is missing.
                    if (consentAge > config.getSettings().getConsent().getRenewal().getMaxDays()) {
                        return true;
                    }
                    if (consentAge > config.getSettings().getConsent().getRenewal().getBasicConsentDays() && !hasBasicConsent(prefs))
                        return true;
                    if (consentAge > config.getSettings().getConsent().getRenewal().getExtendedConsentDays() && !hasExtendedConsent(prefs))
                        return true;
                }
            }
        } catch (Throwable e) {
            // Any failure while decoding or reading configuration goes to the listener and falls
            // through to false, so an error never forces a refresh.
            eventListener.onError(e);
        }
        return false;
    }

    public static boolean hasBasicConsent(SharedPreferences prefs) {
        // Each preference is a string of '0' and '1' characters indexed from 1 by isConsentSet; a
        // missing key reads as empty, which fails every check.
        String pc = prefs.getString("IABTCF_PurposeConsents", "");
        String vc = prefs.getString("IABTCF_VendorConsents", "");
        String vlc = prefs.getString("IABTCF_VendorLegitimateInterests", "");
        String plc = prefs.getString("IABTCF_PurposeLegitimateInterests", "");

        // Vendor index 755 must be set in the consent string; its legitimate interest bit alone
        // cannot satisfy the final condition, because hasVendorConsent is required directly.
        boolean hasVendorConsent = isConsentSet(755, vc);
        boolean hasVendorLegitimateInterest = isConsentSet(755, vlc);

        boolean hasPurposes = true;
        // Only purpose 1 needs strict consent here; purposes 2, 7, 9 and 10 may be met by consent
        // or by legitimate interest.
        for (int i : new int[]{1}) {
            hasPurposes = hasPurposes && isConsentSet(i, pc);
        }

        return hasVendorConsent && hasPurposes && hasConsentOrLegitimateInterest(new int[]{2, 7, 9, 10}, pc, plc, hasVendorConsent, hasVendorLegitimateInterest);
    }

    public static boolean hasExtendedConsent(SharedPreferences prefs) {
        String pc = prefs.getString("IABTCF_PurposeConsents", "");
        String vc = prefs.getString("IABTCF_VendorConsents", "");
        String vlc = prefs.getString("IABTCF_VendorLegitimateInterests", "");
        String plc = prefs.getString("IABTCF_PurposeLegitimateInterests", "");

        boolean hasVendorConsent = isConsentSet(755, vc);
        boolean hasVendorLegitimateInterest = isConsentSet(755, vlc);

        boolean hasPurposes = true;
        // Differs from hasBasicConsent only in also requiring strict consent for purposes 3 and 4.
        for (int i : new int[]{1, 3, 4}) {
            hasPurposes = hasPurposes && isConsentSet(i, pc);
        }

        return hasVendorConsent && hasPurposes && hasConsentOrLegitimateInterest(new int[]{2, 7, 9, 10}, pc, plc, hasVendorConsent, hasVendorLegitimateInterest);
    }

    // Las posiciones empiezan en 1 dentro de la cadena de bits
    public static boolean isConsentSet(int index, String str) {
        // Example: index 3 on "0010" checks charAt(2) and returns true, while index 5 on the same
        // string fails the length check and returns false. The index must be at least 1.
        return str.length() >= index && str.charAt(index - 1) == '1';
    }

    /**
     * Each index passes if it is set in plc while hasVendorLegitimateInterest holds, or set in pc
     * while hasVendorConsent holds. An empty array passes.
     */
    public static boolean hasConsentOrLegitimateInterest(int[] indexes, String pc, String plc, boolean hasVendorConsent, boolean hasVendorLegitimateInterest) {
        // Example: for index 7, a plc with '1' at position 7 and hasVendorLegitimateInterest true
        // passes even when pc has '0' there.
        for (int i : indexes) {
            if ((!isConsentSet(i, plc) || !hasVendorLegitimateInterest)
                    && (!isConsentSet(i, pc) || !hasVendorConsent)) {
                return false;
            }
        }
        return true;
    }

    public static CallbackWrapper wrapCallback(Releasable releasable) {
        return new CallbackWrapper(releasable);
    }

    // Métodos de reflexión y utilidades

    public static boolean overlapAnchorChecked;
    public static Field overlapAnchorField;
    public static boolean windowLayoutTypeChecked;
    public static Method setWindowLayoutTypeMethod;

    /**
     * From API 23 the work is delegated to m_2.c; older versions set the private field through
     * reflection.
     */
    public static void setOverlapAnchor(PopupWindow popup, boolean overlapAnchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            m_2.c(popup, overlapAnchor);
        } else {
            // The lookup runs once: overlapAnchorChecked is set even when the field is missing, so
            // a failed lookup is not retried and later calls do nothing.
            if (!overlapAnchorChecked) {
                try {
                    overlapAnchorField = PopupWindow.class.getDeclaredField("mOverlapAnchor");
                    overlapAnchorField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    Log.i("PopupWindowCompatApi21", "Could not fetch mOverlapAnchor field from PopupWindow", e);
                }
                overlapAnchorChecked = true;
            }
            // A null field means the lookup failed, and the call is then a silent no-op apart from
            // the earlier log line.
            if (overlapAnchorField != null) {
                try {
                    overlapAnchorField.set(popup, overlapAnchor);
                } catch (IllegalAccessException e) {
                    Log.i("PopupWindowCompatApi21", "Could not set overlap anchor field in PopupWindow", e);
                }
            }
        }
    }

    public static void setWindowLayoutType(PopupWindow popup, int layoutType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            m_2.d(popup, layoutType);
        } else {
            // Follows the same one-time lookup as setOverlapAnchor, but lookup and invocation
            // failures are dropped without logging.
            if (!windowLayoutTypeChecked) {
                try {
                    setWindowLayoutTypeMethod = PopupWindow.class.getDeclaredMethod("setWindowLayoutType", Integer.TYPE);
                    setWindowLayoutTypeMethod.setAccessible(true);
                } catch (Exception ignored) {
                }
                windowLayoutTypeChecked = true;
            }
            if (setWindowLayoutTypeMethod != null) {
                try {
                    setWindowLayoutTypeMethod.invoke(popup, layoutType);
                } catch (Exception ignored) {
                }
            }
        }
    }

    // Comprobaciones de argumentos

    public static void checkEntryNotNull(Object key, Object value) {
        // The key is checked first, so an entry with both key and value null reports the null key.
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static void checkNonnegative(int value, String name) {
        // Zero passes here, unlike checkPositive.
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    public static void checkPositive(int value, String name) {
        // Zero is rejected as well as negatives.
        if (value <= 0) {
            throw new IllegalArgumentException(name + " must be positive but was: " + value);
        }
    }

    public static void checkRemove(boolean canRemove) {
        // The message and the canRemove flag are handed to Preconditions.j unchanged.
        Preconditions.j("no calls to next() since the last call to remove()", canRemove);
    }

    // Cálculos de la barra de desplazamiento

    public static int computeScrollExtent(b0_2 state, g_2 orientation, View startChild, View endChild, N_2 layoutManager, boolean smoothScrollbarEnabled) {
        // Returns 0 unless layoutManager.v() and state.b() are both non-zero and both children are
        // present.
        if (layoutManager.v() != 0 && state.b() != 0 && startChild != null && endChild != null) {
            if (!smoothScrollbarEnabled) {
                // Without smooth scrolling the extent is a count: H values 3 and 7 give |3 − 7| +
                // 1 = 5.
                return Math.abs(N_2.H(startChild) - N_2.H(endChild)) + 1;
            }
            int extent = orientation.b(endChild) - orientation.e(startChild);
            // Example: orientation.b(endChild) 900 and orientation.e(startChild) 100 give 800,
            // which is capped at orientation.l(); with l() at 600 the result is 600.
            return Math.min(orientation.l(), extent);
        }
        return 0;
    }

    public static int computeScrollOffset(b0_2 state, g_2 orientation, View startChild, View endChild, N_2 layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        if (layoutManager.v() != 0 && state.b() != 0 && startChild != null && endChild != null) {
            int minPosition = Math.min(N_2.H(startChild), N_2.H(endChild));
            int maxPosition = Math.max(N_2.H(startChild), N_2.H(endChild));
            int itemsBefore;
            // Example with state.b() 50 and H values 10 and 14: reversed, 50 − 14 − 1 = 35;
            // otherwise the smaller value, 10. Both are floored at 0.
            if (reverseLayout) {
                itemsBefore = Math.max(0, state.b() - maxPosition - 1);
            } else {
                itemsBefore = Math.max(0, minPosition);
            }
            if (!smoothScrollbarEnabled) {
                return itemsBefore;
            }
            // The pixel span between the children is divided by their item count to get an average
            // size per item, which is scaled by itemsBefore and shifted by k() − e(startChild).
            // Example: span 500 over 5 items gives 100, and 10 items before with k() 0 and e() −30
            // gives 1000 + 30 = 1030.
            return Math.round(itemsBefore
                    * ((float) Math.abs(orientation.b(endChild) - orientation.e(startChild)) / (Math.abs(N_2.H(startChild) - N_2.H(endChild)) + 1))
                    + (orientation.k() - orientation.e(startChild)));
        }
        return 0;
    }

    public static int computeScrollRange(b0_2 state, g_2 orientation, View startChild, View endChild, N_2 layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.v() != 0 && state.b() != 0 && startChild != null && endChild != null) {
            if (!smoothScrollbarEnabled) {
                // Without smooth scrolling the range is state.b() itself.
                return state.b();
            }
            // Average pixels per visible item times state.b(), truncated toward zero: 500 pixels
            // over 5 items with state.b() 50 gives 5000.
            return (int) ((float) (orientation.b(endChild) - orientation.e(startChild)) / (Math.abs(N_2.H(startChild) - N_2.H(endChild)) + 1) * state.b());
        }
        return 0;
    }

    // Métodos abstractos de acceso atómico a futuros
    public abstract void setNextWaiter(Waiter waiter, Waiter next);
    public abstract void setNextWaiterNode(WaiterNode waiter, WaiterNode next);
    public abstract void setWaiterThread(Waiter waiter, Thread thread);
    public abstract void setNodeThread(WaiterNode waiter, Thread thread);
    /**
     * Each compareAndSet method returns whether the swap happened; how it is made atomic is left
     * to the subclass.
     */
    public abstract boolean compareAndSetListeners(AbstractFuture<?> future, Listener expected, Listener updated);
    public abstract boolean compareAndSetSetListeners(PendingFuture future, ListenerNode expected, ListenerNode updated);
    public abstract boolean compareAndSetValue(AbstractFuture<?> future, Object expected, Object updated);
    public abstract boolean compareAndSetSetValue(PendingFuture future, Object expected, Object updated);
    public abstract boolean compareAndSetWaiters(AbstractFuture<?> future, Waiter expected, Waiter updated);
    public abstract boolean compareAndSetSetWaiters(PendingFuture future, WaiterNode expected, WaiterNode updated);
    public abstract Listener getListeners(AbstractFuture<?> future);
    public abstract Waiter getWaiters(AbstractFuture<?> future);

    // Métodos de serialización y de cursores
    public static final LinkedHashSet<UriTrigger> deserializeUriSet(byte[] bytes) {
        // An empty array returns an empty set without opening any stream. The set keeps read
        // order, and entries equal under UriTrigger's equals are stored once.
        LinkedHashSet<UriTrigger> triggers = new LinkedHashSet<>();
        if (bytes.length == 0) {
            return triggers;
        }
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        Throwable outerError = null;
        try {
            try {
                ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                Throwable innerError = null;
                try {
                    // Formato: número de entradas y, por cada una, la URI en UTF y un booleano
                    int count = objectInputStream.readInt();
                    // A zero or negative count skips the loop and yields an empty set.
                    for (int index = 0; index < count; index++) {
                        Uri uri = Uri.parse(objectInputStream.readUTF());
                        boolean descendants = objectInputStream.readBoolean();
                        triggers.add(new UriTrigger(uri, descendants));
                    }
                } catch (Throwable e) {
                    // The error is recorded so that the finally block passes it to b_2.d alongside
                    // the stream; on success b_2.d receives null.
                    innerError = e;
                    throw e;
                } finally {
                    b_2.d(objectInputStream, innerError);
                }
            } catch (IOException e) {
                // An IOException from opening or reading is printed and swallowed, so the caller
                // gets the triggers read before the failure. Other throwables still propagate.
                e.printStackTrace();
            }
        } catch (Throwable e) {
            outerError = e;
            throw e;
        } finally {
            b_2.d(byteArrayInputStream, outerError);
        }
        return triggers;
    }

    public static final int getColumnIndexOrThrow(Cursor cursor, String name) {
        int columnIndex = cursor.getColumnIndex(name);
        if (columnIndex < 0) {
            // The second lookup wraps the name in backticks, so "id" also finds a column reported
            // as "`id`".
            columnIndex = cursor.getColumnIndex("`" + name + "`");
            if (columnIndex < 0) {
                // En versiones antiguas el nombre puede venir con el prefijo de la tabla
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && name.length() != 0) {
                    String[] columnNames = cursor.getColumnNames();
                    String dotSuffix = ".".concat(name);
                    StringBuilder builder = new StringBuilder();
                    builder.append('.');
                    builder.append(name);
                    builder.append('`');
                    String quotedSuffix = builder.toString();
                    int length = columnNames.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            columnIndex = -1;
                            break;
                        }
                        String column = columnNames[i];
                        // Example for name "id": "t.id" matches through ".id", and "`t.id`"
                        // matches through the leading backtick and ".id`". The length floor of
                        // name plus 2 leaves room for at least one character before the dot.
                        if (column.length() >= name.length() + 2 && (column.endsWith(dotSuffix) || (column.charAt(0) == '`' && column.endsWith(quotedSuffix)))) {
                            columnIndex = i;
                            break;
                        }
                        i++;
                    }
                } else {
                    columnIndex = -1;
                }
            }
        }
        // Every path above leaves either a found index or -1, so only a real match returns.
        if (columnIndex >= 0) {
            return columnIndex;
        }
        StringBuilder message = new StringBuilder();
        message.append("column '");
        message.append(name);
        message.append("' does not exist. Available columns: ");
        String availableColumns = "unknown";
        // The list of column names is only for the error message; if reading it fails, the message
        // says "unknown" instead of hiding the original problem.
        try {
            String[] allColumns = cursor.getColumnNames();
            StringBuilder joined = new StringBuilder();
            joined.append("");
            int count = 0;
            for (String columnName : allColumns) {
                // The separator goes before every element after the first, giving "a, b, c" with
                // no trailing comma.
                if (++count > 1) {
                    joined.append(", ");
                }
                TextJoin.appendElement(joined, columnName, null);
            }
            joined.append("");
            availableColumns = joined.toString();
        } catch (Exception e) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
        }
        message.append(availableColumns);
        throw new IllegalArgumentException(message.toString());
    }

    // Reutiliza el envoltorio existente si ya usa el selector y el comparador por defecto
    public static final FunctionWrapper toFunctionWrapper(FlowSource flowSource) {
        DefaultKeySelector keySelector = DefaultKeySelector.INSTANCE;
        DefaultComparer comparer = DefaultComparer.INSTANCE;
        // The match uses identity (==) against the shared default instances, so a wrapper built
        // with an equal but different selector is still wrapped again.
        return flowSource instanceof FunctionWrapper && ((FunctionWrapper) flowSource).keySelector == keySelector && ((FunctionWrapper) flowSource).comparer == comparer ? (FunctionWrapper) flowSource : new FunctionWrapper(flowSource);
    }

    // Métodos de parsing de mensajes de consentimiento

    // Calcula cuántos bits ocupa la sección que empieza en la posición start
    public static int readRangeSection(BitReader bitReader, int start) {
        // bitReader.d(start) gives the number of entries to walk.
        int count = bitReader.d(start);
        // offset starts past the W field and grows by first + second + extra for each of count
        // entries. The result is the total span measured from start.
        int offset = start + FieldDefs.W.f(bitReader);
        for (int index = 0; index < count; index++) {
            int first = FieldDefs.X.f(bitReader);
            int second = FieldDefs.Y.f(bitReader);
            int extra = 0;
            // Only the extra part is conditional: its bit is read at the running offset before
            // that entry's sizes are added.
            if (bitReader.b(offset)) {
                extra = FieldDefs.Z.f(bitReader);
            }
            offset += first + second + extra;
        }
        // Example: start 100, W 12 and two entries of 1 + 16 with no extra give offset 146, so 46
        // is returned.
        return offset - start;
    }

    public static AdSource createAdSource(String testUnitId, List<JSONAnuncio> list) {
        // A null or empty list yields no source at all.
        if (list == null || list.isEmpty()) {
            return null;
        }
        if (list.size() == 1) {
            JSONAnuncio anuncio = list.get(0);
            // A single null element also yields null, whereas longer lists are passed whole to
            // MultiAdSource without checking elements.
            if (anuncio != null) {
                return new SingleAdSource(testUnitId, anuncio);
            }
            return null;
        }
        return new MultiAdSource(testUnitId, list);
    }

    // Funciones principales de licencias Open Source
    public static ArrayList parseLicenses(String metadata) {
        // Each line is expected as "<long>:<int> <text>", split at its first space: "120:45 Some
        // name" becomes LicenciaOSS(120, "Some name", 45).
        String[] lines = metadata.split("\n");
        ArrayList licenses = new ArrayList(lines.length);
        for (String line : lines) {
            int space = line.indexOf(' ');
            String[] parts = line.substring(0, space).split(":");
            if (space <= 0 || parts.length != 2) {
                throw new IllegalStateException("Invalid license meta-data line:\n".concat(line));
            }
            licenses.add(new LicenciaOSS(Long.parseLong(parts[0]), line.substring(space + 1), Integer.parseInt(parts[1])));
        }
        // The result is ordered by LicenciaOSS's natural ordering, not by input line order.
        Collections.sort(licenses);
        return licenses;
    }

    public static String readStreamText(InputStream inputStream, long offset, int length) {
        byte[] buffer = new byte[1024];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            inputStream.skip(offset);
            // A length of zero or less means reading until the stream ends.
            int remaining = length <= 0 ? Integer.MAX_VALUE : length;
            while (remaining > 0) {
                // Reads at most 1024 bytes per pass and never more than remains: a length of 1500
                // is read as 1024, then 476.
                int read = inputStream.read(buffer, 0, Math.min(remaining, 1024));
                // An early end of stream stops the loop and returns whatever was collected.
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
                remaining -= read;
            }
            // The stream is closed only on the success path; an IOException from skipping, reading
            // or closing is rethrown wrapped in a RuntimeException.
            inputStream.close();
        } catch (IOException e) {
            throw new RuntimeException("Failed to read license or metadata text.", e);
        }
        try {
            // The collected bytes are decoded as UTF-8 in one step, so a multi-byte character
            // split across reads is still decoded correctly.
            return byteArrayOutputStream.toString("UTF-8");
        } catch (UnsupportedEncodingException e2) {
            throw new RuntimeException("Unsupported encoding UTF8. This should always be supported.", e2);
        }
    }
}
