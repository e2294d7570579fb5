/*
 * Activity result contract whose behaviour is chosen by the integer given to the constructor. It
 * covers document picking, a single runtime permission, IntentSender requests, plain Intent
 * pass-through and a 3DS challenge screen. createIntent builds the launch intent from the input.
 * getSynchronousResult can skip the launch when the permission is already held. parseResult turns
 * the returned code and intent into that type's result. One instance keeps its type for all three
 * calls, so the input passed in and the result read back must match that type's casts.
 */
package app.contract;

import core.CachedPair;

import collections.EmptyList;

import bundles.CapturePresets;

import threeds.sdk.ErrorResult;
import threeds.sdk.Executor2;
import threeds.sdk.FormatTask;

import challenge.ChallengeArgs;

import compat.AutoTopUpState;
import compat.FlowCollectorAction;

import activityresult.Session;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.util.Pair;

import com.stripe.android.stripe3ds2.views.ChallengeActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class MultiContract extends ResultContract {
    /**
     * 0 opens one document, 1 opens several, 2 requests one permission, 3 sends an IntentSender
     * request, 4 passes an Intent through, and any other value starts ChallengeActivity.
     */
    public final int type;

    public MultiContract(int i) {
        this.type = i;
    }

    public final Intent createOpenDocumentIntent(String[] strArr) {
        switch (this.type) {
            case 0:
                return new Intent("android.intent.action.OPEN_DOCUMENT").putExtra("android.intent.extra.MIME_TYPES", strArr).setType("*/*");
            default:
                return new Intent("android.intent.action.OPEN_DOCUMENT").putExtra("android.intent.extra.MIME_TYPES", strArr).putExtra("android.intent.extra.ALLOW_MULTIPLE", true).setType("*/*");
        }
    }

    @Override
    public final Intent createIntent(Context context, Object obj) {
        int i = this.type;
        Intent intent = null;
        switch (i) {
            case 0:
                intent = createOpenDocumentIntent((String[]) obj);
                break;
            case 1:
                intent = createOpenDocumentIntent((String[]) obj);
                break;
            case 2:
                // The single permission name is wrapped in a one-element array because the request
                // action's extra takes an array.
                String[] strArr = {(String) obj};
                intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", strArr);
                break;
            case 3:
                Session session = (Session) obj;
                Intent intent2 = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                Intent intent3 = session.fillInIntent;
                Bundle bundleExtra;
                // Moves an activity options bundle from the fill-in intent to the outer request
                // intent and removes it from the fill-in intent. If the fragment flag is also set,
                // the session is rebuilt with a null fill-in intent, keeping the sender and both
                // flag values.
                if (intent3 != null && (bundleExtra = intent3.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")) != null) {
                    intent2.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", bundleExtra);
                    intent3.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                    if (intent3.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                        IntentSender intentSender = session.intentSender;
                        activityresult.Session session2 = new activityresult.Session(intentSender, null, session.flagsMask, session.flagsValues);
                        session = session2;
                    }
                }
                intent2.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", session);
                // Level 2 is verbose, so the intent is logged only when verbose logging is enabled
                // for the FragmentManager tag.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "CreateIntent created the following intent: " + intent2);
                }
                intent = intent2;
                break;
            case 4:
                intent = (Intent) obj;
                break;
            default:
                // Any type other than 0 to 4 lands here. The input must be ChallengeArgs; it is
                // put in the extras under extra_args for ChallengeActivity.
                intent = new Intent(context, (Class<?>) ChallengeActivity.class).putExtras(CapturePresets.toBundle(new CachedPair("extra_args", (ChallengeArgs) obj)));
                break;
        }
        return intent;
    }

    @Override
    public final ResultWrapper getSynchronousResult(Context context, Object obj) {
        switch (this.type) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return FlowCollectorAction.checkPermission(context, (String) obj) == 0 ? new ResultWrapper(Boolean.TRUE) : null;
            default:
                return super.getSynchronousResult(context, obj);
        }
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        int kind = this.type;
        Object result = null;
        Object value = null;
        switch (kind) {
            case 0:
                // Any code other than -1 (RESULT_OK) is treated as if no intent came back, so a
                // cancelled pick yields null.
                if (i != -1) {
                    intent = null;
                }
                if (intent != null) {
                    value = intent.getData();
                }
                result = value;
                break;
            case 1:
                if (i != -1) {
                    intent = null;
                }
                if (intent == null) {
                    result = EmptyList.INSTANCE;
                } else {
                    // The set keeps first-seen order and drops duplicates. For example, if
                    // getData() is A and the clip holds A and B, the result is [A, B].
                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                    Uri data = intent.getData();
                    if (data != null) {
                        linkedHashSet.add(data);
                    }
                    ClipData clipData = intent.getClipData();
                    // With neither a data URI nor any clip data, the result is the shared empty
                    // list instead of a new ArrayList.
                    if (clipData == null && linkedHashSet.isEmpty()) {
                        result = EmptyList.INSTANCE;
                    } else {
                        if (clipData != null) {
                            int itemCount = clipData.getItemCount();
                            for (int index = 0; index < itemCount; index++) {
                                Uri uri = clipData.getItemAt(index).getUri();
                                if (uri != null) {
                                    linkedHashSet.add(uri);
                                }
                            }
                        }
                        result = new ArrayList(linkedHashSet);
                    }
                }
                break;
            case 2:
                // The result is granted if any entry in the grant results is 0. For example, [-1,
                // 0] gives TRUE, while a missing array, [] or a non-OK code gives FALSE.
                if (intent == null || i != -1) {
                    value = Boolean.FALSE;
                } else {
                    int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    boolean granted = false;
                    if (intArrayExtra != null) {
                        for (int grantResult : intArrayExtra) {
                            if (grantResult == 0) {
                                granted = true;
                                break;
                            }
                        }
                    }
                    value = Boolean.valueOf(granted);
                }
                result = value;
                break;
            case 3:
                // The raw result code and intent are wrapped as they are, with no check on the
                // code.
                result = new activityresult.AssetPackException(i, intent);
                break;
            case 4:
                // Returns the code and the possibly null intent together, so the caller decides
                // what counts as success.
                result = Pair.create(Integer.valueOf(i), intent);
                break;
            default:
                if (intent != null) {
                    Object extra;
                    // On API 34 and up the typed lookup is used. Below that, the untyped extra
                    // goes through isInstance, so a value of the wrong type becomes null instead
                    // of failing the cast that follows.
                    if (Build.VERSION.SDK_INT >= 34) {
                        extra = AutoTopUpState.getParcelable(intent, "extra_result", FormatTask.class);
                    } else {
                        Parcelable parcelableExtra = intent.getParcelableExtra("extra_result");
                        Class<?> cls = FormatTask.class;
                        extra = cls.isInstance(parcelableExtra) ? parcelableExtra : null;
                    }
                    FormatTask challengeResult = (FormatTask) extra;
                    if (challengeResult != null) {
                        return challengeResult;
                    }
                }
                // Reached for a null intent, a missing extra or an extra of the wrong type. Each
                // gives an ErrorResult wrapping an IllegalStateException with Executor2.FALLBACK.
                result = new ErrorResult(new IllegalStateException("Intent extras did not contain a valid ChallengeResult."), null, Executor2.FALLBACK);
                break;
        }
        return result;
    }
}
