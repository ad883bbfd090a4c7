/*
 * Turns a picked value into one of seven settings events and sends it to
 * BottomNavViewModel.onEvent, with variant choosing the event type. Variant 0 sends ItemSizeEvent,
 * 1 IconSizeEvent, 2 TextSizeEvent, 3 TonalElevationEvent, 4 LabelSizeEvent, 5 SpacingEvent, and
 * any other value WidthEvent. Each event carries the string ArrowForwardIcons.colorToString makes
 * from q_2.a's result, and only variant 0 logs it first.
 */
package app.navbar;

import android.util.Log;
import bottomnav.BottomNavViewModel;
import events.IconSizeEvent;
import events.ItemSizeEvent;
import events.LabelSizeEvent;
import events.SpacingEvent;
import events.TextSizeEvent;
import events.TonalElevationEvent;
import events.WidthEvent;
import graphics.ColorValue;
import iconsets.ArrowForwardIcons;
import kotlin.Unit;
import t0.q_2;
import kotlin.jvm.functions.Function1;

public final class NavigationBarEventHandler implements Function1 {
    // Selects which event the picked color is sent as
    public final int variant;

    /**
     * Receives every event this handler builds; one handler instance always targets the same view
     * model.
     */
    public final BottomNavViewModel $eventChannel;

    /**
     * Argument order is view model then variant, the reverse of how the fields are declared.
     */
    public NavigationBarEventHandler(BottomNavViewModel viewModel, int variant) {
        this.variant = variant;
        $eventChannel = viewModel;
    }

    @Override
    public final Object invoke(Object colorObj) {
        switch (this.variant) {
            case 0: {
                // colorObj must be a Color, or the cast throws ClassCastException.
                long color = q_2.a(colorObj);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("AppBottomNavigationEditorScreen: ");
                // The log line is the ColorValue text and the colorToString text separated by a
                // space. colorToString runs again below for the event itself, so both strings come
                // from the same color.
                stringBuilder.append(ColorValue.toString(color));
                stringBuilder.append(" ");
                stringBuilder.append(ArrowForwardIcons.colorToString(color));
                Log.d("TAG", stringBuilder.toString());
                ItemSizeEvent itemSizeEvent = new ItemSizeEvent(ArrowForwardIcons.colorToString(color));
                $eventChannel.onEvent(itemSizeEvent);
                return Unit.INSTANCE;
            }
            case 1: {
                IconSizeEvent iconSizeEvent = new IconSizeEvent(ArrowForwardIcons.colorToString(q_2.a(colorObj)));
                $eventChannel.onEvent(iconSizeEvent);
                return Unit.INSTANCE;
            }
            case 2: {
                TextSizeEvent textSizeEvent = new TextSizeEvent(ArrowForwardIcons.colorToString(q_2.a(colorObj)));
                $eventChannel.onEvent(textSizeEvent);
                return Unit.INSTANCE;
            }
            case 3: {
                TonalElevationEvent tonalElevationEvent = new TonalElevationEvent(ArrowForwardIcons.colorToString(q_2.a(colorObj)));
                $eventChannel.onEvent(tonalElevationEvent);
                return Unit.INSTANCE;
            }
            case 4: {
                LabelSizeEvent labelSizeEvent = new LabelSizeEvent(ArrowForwardIcons.colorToString(q_2.a(colorObj)));
                $eventChannel.onEvent(labelSizeEvent);
                return Unit.INSTANCE;
            }
            case 5: {
                SpacingEvent spacingEvent = new SpacingEvent(ArrowForwardIcons.colorToString(q_2.a(colorObj)));
                $eventChannel.onEvent(spacingEvent);
                return Unit.INSTANCE;
            }
            // Negative variants and anything from 6 up fall through to a WidthEvent.
            default: {
                WidthEvent widthEvent = new WidthEvent(ArrowForwardIcons.colorToString(q_2.a(colorObj)));
                $eventChannel.onEvent(widthEvent);
                return Unit.INSTANCE;
            }
        }
    }
}
