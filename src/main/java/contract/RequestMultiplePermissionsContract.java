package contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Input must be a String[]; anything else fails the cast in createIntent and getSynchronousResult
 * with ClassCastException.
 */
public final class RequestMultiplePermissionsContract extends ResultContract {
    public static final Companion Companion = new Companion();

    @Override
    public Intent createIntent(Context context, Object input){
        return createRequestIntent(context, (String[])input);
    }

    @Override
    public ContractResult getSynchronousResult(Context context, Object input){
        return checkPermissions(context, (String[])input);
    }

    /**
     * Create an intent to request permissions for given input.
     *
     * @param context the application context.
     * @param input array of Android permissions.
     */
    public Intent createRequestIntent(Context context, String[] input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return Companion.buildRequestIntent(input);
    }

    /**
     * Create a synchronous result if all permissions are granted.
     *
     * @param context the application context.
     * @param input array of Android permissions.
     */
    public ContractResult checkPermissions(Context context, String[] input){
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // With no permissions requested, a result is produced at once without launching anything.
        if (input.length == 0) {
            return new ContractResult(MapsKt.emptyMap());
        } else {
            for (String permission : input) {
                // A single permission that is not granted returns null, so the request activity is
                // launched for the whole set.
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return null;
                }
            }

            int mapCapacity = kotlin.ranges.RangesKt.coerceAtLeast(MapsKt.mapCapacity(input.length), 16);
            // LinkedHashMap keeps the order of the input array. A permission listed twice ends up
            // as a single entry.
            Map<String, Boolean> permissionMap = new LinkedHashMap<>(mapCapacity);
            for (String permission : input) {
                permissionMap.put(permission, Boolean.TRUE);
            }
            return new ContractResult(permissionMap);
        }
    }

    /**
     * Convert the returned intent to a map of permissions and boolean granted values.
     */
    @Override
    public Map parseResult(int resultCode, Intent intent) {
        // A cancelled or failed request, a null intent, or a missing extra all produce the same
        // MapsKt.emptyMap() value, so callers cannot tell these cases apart.
        if (resultCode != Activity.RESULT_OK) {
            return MapsKt.emptyMap();
        } else if (intent == null) {
            return MapsKt.emptyMap();
        } else {
            // These keys must match the extras written back by the activity that handles the
            // request action. The permissions key is the same string buildRequestIntent writes.
            String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");

            if (grantResults == null || permissions == null) {
                return MapsKt.emptyMap();
            } else {
                Collection destination = new ArrayList(grantResults.length);

                // Grant results are converted index by index, so each boolean pairs with the
                // permission at the same position.
                for (int index = 0; index < grantResults.length; ++index) {
                    int element = grantResults[index];
                    destination.add(element == PackageManager.PERMISSION_GRANTED);
                }

                return MapsKt.toMap(kotlin.collections.CollectionsKt.zip(ArraysKt.filterNotNull(permissions), destination));
            }
        }
    }

    public static final class Companion {
        /**
         * The returned intent carries only the action and the permission array. Grant results are
         * expected to come back in the result intent.
         */
        public final Intent buildRequestIntent(String[] input){
            Intrinsics.checkNotNullParameter(input, "input");
            return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                    .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
        }

        private Companion() {}
    }
}
