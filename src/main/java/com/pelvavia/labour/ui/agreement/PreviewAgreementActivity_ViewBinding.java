/*
 * ButterKnife-style binding that finds the required pdf_view in the activity's decor view, or in a
 * given root, and assigns it to mPdfView. unbind clears both the field and the target, and a
 * second unbind throws IllegalStateException.
 */
package com.pelvavia.labour.ui.agreement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.pelvavia.labour.R;

public class PreviewAgreementActivity_ViewBinding implements Unbinder {
    private PreviewAgreementActivity target;

    public PreviewAgreementActivity_ViewBinding(PreviewAgreementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PreviewAgreementActivity_ViewBinding(PreviewAgreementActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not a PDFView.
        target.mPdfView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'mPdfView'", PDFView.class);
    }

    @Override
    public void unbind() {
        PreviewAgreementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPdfView = null;
    }
}
