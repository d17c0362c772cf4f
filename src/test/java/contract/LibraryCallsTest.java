/*
 * Checks the behaviour of the activity-result contracts, ApiException, the Kotlin-to-Java class
 * mapping and TopicsProvider on a Robolectric host. Each test runs one class through its edge
 * cases: empty input, partial and full grants, and cancelled or missing results.
 */
package contract;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.error.ApiException;
import app.topics.TopicsProvider;
import app.util.ClassMappingKt;
import kotlin.jvm.JvmClassMappingKt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LibraryCallsTest {
    /**
     * The extra key under which createIntent puts the requested permissions and from which
     * parseResult reads the names back.
     */
    private static final String PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void requestMultiplePermissions() {
        RequestMultiplePermissionsContract contract = new RequestMultiplePermissionsContract();
        // CAMERA is requested twice, and the intent keeps the array as given, duplicate included.
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
        Intent intent = contract.createIntent(context, asked);
        assertEquals("androidx.activity.result.contract.action.REQUEST_PERMISSIONS", intent.getAction());
        assertArrayEquals(asked, intent.getStringArrayExtra(PERMISSIONS));

        // An empty request is answered at once with an empty map, so nothing is launched.
        assertEquals(Map.of(), contract.getSynchronousResult(context, new String[0]).getValue());
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA);
        // With only one of the two permissions granted there is no synchronous result, so the
        // request would have to be launched.
        assertNull(contract.getSynchronousResult(context, asked));
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Object granted = contract.getSynchronousResult(context, asked).getValue();
        // The granted map keeps first-appearance order and holds the duplicated CAMERA only once.
        assertEquals(List.of(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                List.copyOf(((Map<?, ?>) granted).keySet()));
        assertEquals(Map.of(Manifest.permission.CAMERA, true, Manifest.permission.RECORD_AUDIO, true), granted);

        // Names and grant codes pair by index, so a is granted and b is denied.
        Intent result = new Intent().putExtra(PERMISSIONS, new String[]{"a", "b"}).putExtra(
                "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS",
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        Map<String, Boolean> expected = new LinkedHashMap<>();
        expected.put("a", true);
        expected.put("b", false);
        assertEquals(expected, contract.parseResult(Activity.RESULT_OK, result));
        // A cancelled result, a null intent and an intent without the extras all give an empty
        // map.
        assertEquals(Map.of(), contract.parseResult(Activity.RESULT_CANCELED, result));
        assertEquals(Map.of(), contract.parseResult(Activity.RESULT_OK, null));
        assertEquals(Map.of(), contract.parseResult(Activity.RESULT_OK, new Intent()));
    }

    @Test
    public void startIntentForResult() {
        StartIntentForResultContract contract = new StartIntentForResultContract();
        Intent intent = new Intent("x");
        // createIntent returns the very Intent passed in, and here there is no synchronous result.
        assertSame(intent, contract.createIntent(context, intent));
        assertNull(contract.getSynchronousResult(context, intent));
        // parseResult wraps the code and the data unchanged, even for a cancelled result.
        ActivityResult result = contract.parseResult(Activity.RESULT_CANCELED, intent);
        assertEquals(Activity.RESULT_CANCELED, result.getResultCode());
        assertSame(intent, result.getData());
    }

    @Test
    public void apiExceptionJavaObjectTypeAndTopics() {
        // The message is the status code, a colon and a space, then the status message, which is
        // empty when none is given.
        assertEquals("7: ", new ApiException(new Status(7)).getMessage());
        ApiException failed = new ApiException(new Status(8, "sin red"));
        assertEquals("8: sin red", failed.getMessage());
        assertEquals(8, failed.getStatusCode());

        // A primitive maps to its boxed class, void to Void, and a reference type to itself.
        assertEquals(Integer.class, ClassMappingKt.getJavaObjectType(JvmClassMappingKt.getKotlinClass(int.class)));
        assertEquals(Void.class, ClassMappingKt.getJavaObjectType(JvmClassMappingKt.getKotlinClass(void.class)));
        assertEquals(String.class, ClassMappingKt.getJavaObjectType(JvmClassMappingKt.getKotlinClass(String.class)));

        // This host has no Topics API (no ad services extension), so no provider is made.
        assertNull(TopicsProvider.create(context));
    }
}
