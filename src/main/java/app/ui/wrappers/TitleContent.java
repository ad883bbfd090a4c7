/*
 * Function2 that re-runs BrowserUtils.UrlImage with the nine values captured at construction and
 * the composer it is invoked with.
 */
package app.ui.wrappers;


import androidx.compose.ui.layout.ContentScale;

import androidx.compose.runtime.Composer;
import a0.x_2;

import image.BrowserUtils;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class TitleContent implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final String description;
    /**
     * Holds an Alignment despite its name and is passed fourth to UrlImage.
     */
    public final Alignment colors;
    public final ContentScale style;
    public final float fontSize;
    public final int lineHeight;
    public final int flags;
    /**
     * Passed to UrlImage as its last argument, after the mask; it comes from the constructor's
     * part parameter.
     */
    public final int mask;

    public TitleContent(String text, Modifier modifier, String description, Alignment colors, ContentScale style, float fontSize, int lineHeight, int flags, int part) {
        this.title = text;
        this.modifier = modifier;
        this.description = description;
        this.colors = colors;
        this.style = style;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.flags = flags;
        this.mask = part;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Bit 0 is set on the stored flags before x_2.B, so flags 6 becomes 7 and flags 7 stays 7.
        // changedObject is not read.
        int changed = this.flags | 1;
        BrowserUtils.UrlImage(this.title, this.modifier, this.description, this.colors, this.style, this.fontSize, this.lineHeight, (Composer) composerObject, x_2.B(changed), this.mask);
        return Unit.INSTANCE;
    }
}
