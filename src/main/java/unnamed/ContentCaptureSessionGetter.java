/*
 * Function reference bound to a View that returns a wrapper around the view's platform content
 * capture session. It returns null when the API level is below 29 or when the view has no session.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import kotlin.jvm.functions.Function0;

public final class ContentCaptureSessionGetter extends CallableFunctionReference implements Function0 {
    public ContentCaptureSessionGetter(Object obj) {
        super(0, obj, ContentCaptureHelper.class, "getContentCaptureSessionCompat", "getContentCaptureSessionCompat(Landroid/view/View;)Landroidx/compose/ui/contentcapture/ContentCaptureSessionWrapper;", 1);
    }

    @Override // kotlin.jvm.functions.Function0
    public final CaptureSessionWrapper invoke() {
        View view = (View) this.receiver;
        int i = Build.VERSION.SDK_INT;
        // On API 30 and up the view is prepared before the session is read; on API 29 only the
        // read happens.
        if (i >= 30) {
            ViewApi30.prepareContentCapture(view);
        }
        if (i >= 29) {
            ContentCaptureSession session = ViewApi29.getContentCaptureSession(view);
            if (session != null) {
                return new PlatformCaptureSessionWrapper(session, view);
            }
            return null;
        }
        return null;
    }
}
