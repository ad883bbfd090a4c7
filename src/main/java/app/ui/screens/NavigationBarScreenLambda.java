package app.ui.screens;

import Cc.a_2;
import Cc.c_2;
import Cc.e_2;
import a0.q_2;
import a0.x_2;
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps;
import java.util.List;
import m0.r_2;
import nc.C_2;
import progress.ProgressBarType;

/**
 * Holds every argument of AppScreens.CreateAppForm and replays the call with the composer it is
 * given. Field order matches the call exactly. Adding or moving a parameter means changing the
 * constructor, the fields and the call together, or values land in the wrong slot.
 */
public final class NavigationBarScreenLambda implements e_2 {
    public final r_2 modifier;
    public final int labelRes;
    public final int iconRes;
    public final String label;
    public final c_2 onLabelChange;
    public final String hint;
    public final c_2 onHintChange;
    public final String text;
    public final String subtitle;
    public final c_2 onTextChange;
    public final String placeholder;
    public final String description;
    public final c_2 onDescriptionChange;
    public final String url;
    public final String email;
    public final e_2 content;
    public final String tag;
    public final String contentDescription;
    public final c_2 onSelect;
    public final List items;
    public final ProgressBarType theme;
    public final c_2 onItemClick;
    public final c_2 onItemLongClick;
    public final long durationMillis;
    public final c_2 onDurationChange;
    public final boolean showIcon;
    public final boolean showDivider;
    public final boolean showTitle;
    public final a_2 onBack;
    public final a_2 onNext;
    public final a_2 onDone;
    public final NavigationBarProps navBarProps;
    public final String screenTitle;
    public final c_2 onTitleChange;
    public final int count;
    public final int maxCount;
    public final int extraFlags;

    /**
     * The changed argument is dropped. count, maxCount and extraFlags follow it and keep their own
     * positions.
     */
    public NavigationBarScreenLambda(r_2 modifier, int labelRes, int iconRes, String label, c_2 onLabelChange,
            String hint, c_2 onHintChange, String text, String subtitle, c_2 onTextChange,
            String placeholder, String description, c_2 onDescriptionChange, String url, String email,
            e_2 content, String tag, String contentDescription, c_2 onSelect,
            List items, ProgressBarType theme, c_2 onItemClick, c_2 onItemLongClick, long durationMillis,
            c_2 onDurationChange, boolean showIcon, boolean showDivider, boolean showTitle,
            a_2 onBack, a_2 onNext, a_2 onDone, NavigationBarProps navBarProps, String screenTitle,
            c_2 onTitleChange, int changed, int count, int maxCount, int extraFlags) {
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
        q_2 composer = (q_2) o;
        ((Integer) o1).intValue();
        // The first flag word is always x_2.B(1), never a captured value. Only count, maxCount and
        // extraFlags carry what the caller passed.
        int updatedFlags = x_2.B(1);
        // Only count goes through x_2.B, and its low bit is not forced on as in the other
        // wrappers. maxCount and extraFlags are forwarded unchanged.
        int updatedCount = x_2.B(count);
        // The composer goes between onTitleChange and the four flag words. This order has to match
        // CreateAppForm.
        AppScreens.CreateAppForm(modifier, labelRes, iconRes, label, onLabelChange, hint, onHintChange, text, subtitle,
                onTextChange, placeholder, description, onDescriptionChange, url, email, content, tag,
                contentDescription, onSelect, items, theme, onItemClick, onItemLongClick, durationMillis,
                onDurationChange, showIcon, showDivider, showTitle, onBack, onNext, onDone, navBarProps,
                screenTitle, onTitleChange, composer, updatedFlags, updatedCount, maxCount, extraFlags);
        return C_2.a;
    }
}
