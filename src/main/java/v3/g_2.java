/*
 * Holds a content URI, its ClipDescription and an optional link URI behind the c_2 interface. On
 * API 25 and up the data lives in a platform InputContentInfo inside a_2; on older releases b_2
 * keeps the three values in plain fields. Callers use a for the content URI, c for the link URI
 * and d for the description. They call b to request permission and e to reach the underlying
 * platform object.
 */
package v3;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class g_2 {

    public final c_2 a;

    public interface c_2 {
        ClipDescription d();

        Uri a();

        Uri c();

        void b();

        Object e();
    }

    public g_2(Uri contentUri, ClipDescription description, Uri linkUri) {
        if (Build.VERSION.SDK_INT >= 25) {
            this.a = new a_2(contentUri, description, linkUri);
        } else {
            this.a = new b_2(contentUri, description, linkUri);
        }
    }

    /**
     * Wraps an existing a_2, as d_2 does with the info it receives in commitContent.
     */
    public g_2(a_2 impl) {
        this.a = impl;
    }

    public static final class a_2 implements c_2 {

        public final InputContentInfo a;

        public a_2(Object info) {
            // Throws ClassCastException unless info is an InputContentInfo.
            this.a = (InputContentInfo) info;
        }

        public a_2(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.a = new InputContentInfo(contentUri, description, linkUri);
        }

        @Override
        public final Uri a() {
            return this.a.getContentUri();
        }

        @Override
        public final void b() {
            this.a.requestPermission();
        }

        @Override
        public final Uri c() {
            return this.a.getLinkUri();
        }

        @Override
        public final ClipDescription d() {
            return this.a.getDescription();
        }

        @Override
        public final Object e() {
            return this.a;
        }
    }

    public static final class b_2 implements c_2 {
        public final Uri a;
        public final ClipDescription b;
        public final Uri c;

        public b_2(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.a = contentUri;
            this.b = description;
            this.c = linkUri;
        }

        @Override
        public final Uri a() {
            return this.a;
        }

        /**
         * There is no platform object to ask, so requesting permission does nothing here.
         */
        @Override
        public final void b() {
        }

        @Override
        public final Uri c() {
            return this.c;
        }

        @Override
        public final ClipDescription d() {
            return this.b;
        }

        @Override
        public final Object e() {
            // Null signals that no platform InputContentInfo stands behind this holder.
            return null;
        }
    }
}
