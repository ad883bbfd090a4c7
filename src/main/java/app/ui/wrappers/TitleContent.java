package app.ui.wrappers;

import Cc.Function2;

import J0.k_2;

import a0.q_2;
import a0.x_2;

import image.BrowserUtils;

import m0.e_2;
import m0.r_2;

import nc.Unit;

public final class TitleContent implements Function2 {
    public final String title;
    public final r_2 modifier;
    public final String description;
    public final e_2 colors;
    public final k_2 style;
    public final float fontSize;
    public final int lineHeight;
    public final int flags;
    public final int mask;

    /**
     * part is kept as mask and passed as the last UrlImage argument, after the composer and the
     * changed value.
     */
    public TitleContent(String text, r_2 modifier, String description, e_2 colors, k_2 style, float fontSize, int lineHeight, int flags, int part) {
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
        // Bit 0 is always set before the value goes to x_2.B, whatever flags held. For example, 4
        // becomes 5 and 5 stays 5.
        int changed = this.flags | 1;
        BrowserUtils.UrlImage(this.title, this.modifier, this.description, this.colors, this.style, this.fontSize, this.lineHeight, (q_2) composerObject, x_2.B(changed), this.mask);
        return Unit.INSTANCE;
    }
}
