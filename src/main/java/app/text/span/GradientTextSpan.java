/*
 * A text span that paints characters with a brush-derived shader and a fixed alpha. The shader
 * comes from derived state built by ShaderFactory over this span, and it is read again on every
 * draw.
 */
package app.text.span;

import shaders.ShaderFactory;

import runtime.State;
import runtime.StateFlowHolder;
import runtime.ComposeSetter;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import textpaint.PaintUtils;

import geometry.Color;

import graphics.Brush;

public final class GradientTextSpan extends CharacterStyle implements UpdateAppearance {
    public final Brush brush;
    public final float alpha;
    public final StateFlowHolder colorState;
    public final State shader;

    public GradientTextSpan(Brush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        // A mutable state with an initial color value is created alongside the shader's derived
        // state.
        colorState = ComposeSetter.mutableStateOf(new Color(9205357640488583168L));
        shader = ComposeSetter.derivedStateOf(new ShaderFactory(this, 12));
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        // Alpha is applied first, then the shader's current derived value is set on the paint.
        PaintUtils.setAlpha(tp, alpha);
        tp.setShader((Shader) shader.getValue());
    }
}
