/*
 * Starts an activity for Android's PROCESS_TEXT action with the selected substring, aimed
 * explicitly at the activity named in the ResolveInfo. The untyped Function5 arguments must be a
 * Context, ResolveInfo, Boolean, CharSequence and ModifierWrapper, in that order.
 */
package app.share;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

import text.ModifierWrapper;

public final class ProcessTextLauncher implements Function5 {
    @Override
    public final Object invoke(Object contextArg, Object infoArg, Object readOnlyArg, Object textArg, Object rangeArg) {
        Context context = (Context) contextArg;
        ResolveInfo resolveInfo = (ResolveInfo) infoArg;
        boolean booleanValue = ((Boolean) readOnlyArg).booleanValue();
        CharSequence selectedText = (CharSequence) textArg;
        long range = ((ModifierWrapper) rangeArg).packed;
        // The packed range gives the start and end indices; the range must lie within the text or
        // subSequence throws.
        String selected = selectedText.subSequence(ModifierWrapper.getStart(range), ModifierWrapper.getEnd(range)).toString();
        Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", booleanValue).setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
        intent.putExtra("android.intent.extra.PROCESS_TEXT", selected);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
