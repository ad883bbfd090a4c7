/*
 * Captures the full argument list of one AppScreens.CreateAppForm call and replays it with the
 * Composer given to invoke. Fields are final and are forwarded in CreateAppForm's own order, with
 * the Composer inserted after onTitleChange and followed by four int words. The first of those
 * ints is always x_2.B(1) and the second is x_2.B(count), while maxCount and extraFlags pass
 * through raw. The callbacks and the items list are handed on as the same references.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import a0.x_2;
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps;
import java.util.List;
import androidx.compose.ui.Modifier;
import progress.ProgressBarType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavigationBarScreenLambda implements Function2 {
    public final Modifier modifier;
    public final int labelRes;
    public final int iconRes;
    public final String label;
    public final Function1 onLabelChange;
    public final String hint;
    public final Function1 onHintChange;
    public final String text;
    public final String subtitle;
    public final Function1 onTextChange;
    public final String placeholder;
    public final String description;
    public final Function1 onDescriptionChange;
    public final String url;
    public final String email;
    public final Function2 content;
    public final String tag;
    public final String contentDescription;
    public final Function1 onSelect;
    /**
     * Kept as the reference given to the constructor and never copied here, so CreateAppForm
     * receives whatever the list holds at invoke time.
     */
    public final List items;
    public final ProgressBarType theme;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    /**
     * The only long field; it goes to CreateAppForm unchanged, right before onDurationChange.
     */
    public final long durationMillis;
    public final Function1 onDurationChange;
    public final boolean showIcon;
    public final boolean showDivider;
    public final boolean showTitle;
    public final Function0 onBack;
    public final Function0 onNext;
    public final Function0 onDone;
    public final NavigationBarProps navBarProps;
    public final String screenTitle;
    public final Function1 onTitleChange;
    public final int count;
    public final int maxCount;
    public final int extraFlags;

    /**
     * Argument order follows the field order, except that an extra int sits between onTitleChange
     * and count; a caller that shifts it moves every later int into the wrong field.
     */
    public NavigationBarScreenLambda(Modifier modifier, int labelRes, int iconRes, String label, Function1 onLabelChange,
            String hint, Function1 onHintChange, String text, String subtitle, Function1 onTextChange,
            String placeholder, String description, Function1 onDescriptionChange, String url, String email,
            Function2 content, String tag, String contentDescription, Function1 onSelect,
            List items, ProgressBarType theme, Function1 onItemClick, Function1 onItemLongClick, long durationMillis,
            Function1 onDurationChange, boolean showIcon, boolean showDivider, boolean showTitle,
            Function0 onBack, Function0 onNext, Function0 onDone, NavigationBarProps navBarProps, String screenTitle,
            Function1 onTitleChange, int changed, int count, int maxCount, int extraFlags) {
        this.modifier = modifier;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
        this.label = label;
        this.onLabelChange = onLabelChange;
        this.hint = hint;
        this.onHintChange = onHintChange;
        this.text = text;
        this.subtitle = subtitle;
        this.onTextChange = onTextChange;
        this.placeholder = placeholder;
        this.description = description;
        this.onDescriptionChange = onDescriptionChange;
        this.url = url;
        this.email = email;
        this.content = content;
        this.tag = tag;
        this.contentDescription = contentDescription;
        this.onSelect = onSelect;
        this.items = items;
        this.theme = theme;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.durationMillis = durationMillis;
        this.onDurationChange = onDurationChange;
        this.showIcon = showIcon;
        this.showDivider = showDivider;
        this.showTitle = showTitle;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onDone = onDone;
        this.navBarProps = navBarProps;
        this.screenTitle = screenTitle;
        this.onTitleChange = onTitleChange;
        this.count = count;
        this.maxCount = maxCount;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Neither the second invoke argument nor any stored flag word is consulted: x_2.B always
        // gets the constant 1, as in FloatFlagLambda.
        int updatedFlags = x_2.B(1);
        // Unlike maxCount and extraFlags, count passes through x_2.B, but with no bit forced on;
        // with count 6, x_2.B receives 6, not 7.
        int updatedCount = x_2.B(count);
        // Argument order must stay in step with CreateAppForm's signature. Many neighbouring
        // arguments share a type (String, Function1, int), so a swap would still compile.
        AppScreens.CreateAppForm(modifier, labelRes, iconRes, label, onLabelChange, hint, onHintChange, text, subtitle,
                onTextChange, placeholder, description, onDescriptionChange, url, email, content, tag,
                contentDescription, onSelect, items, theme, onItemClick, onItemLongClick, durationMillis,
                onDurationChange, showIcon, showDivider, showTitle, onBack, onNext, onDone, navBarProps,
                screenTitle, onTitleChange, composer, updatedFlags, updatedCount, maxCount, extraFlags);
        return Unit.INSTANCE;
    }
}
