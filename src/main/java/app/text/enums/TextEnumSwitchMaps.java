/*
 * Builds five lookup tables once, at class initialisation, that turn a text enum constant into a
 * small case number for switch statements. Each table is sized to its enum's values() and indexed
 * by ordinal, so reordering the enum's constants does not shift the numbers. Constants given no
 * entry keep the default 0 and match no numbered case. Callers index the tables with
 * constant.ordinal().
 */
package app.text.enums;

import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextAlign;
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextDecoration;
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextFontStyles;
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextOverflow;
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextUnitType;

// Maps enum ordinals to switch case indices.
public abstract class TextEnumSwitchMaps {
    public static final int[] $SwitchMap$com$obvabex$briralix$core$domain$models$components_props$ac_components$text$ACTextOverflow;
    public static final int[] $SwitchMap$com$obvabex$briralix$core$domain$models$components_props$ac_components$text$ACTextAlign;
    public static final int[] $SwitchMap$com$obvabex$briralix$core$domain$models$components_props$ac_components$text$ACTextDecoration;
    public static final int[] $SwitchMap$com$obvabex$briralix$core$domain$models$components_props$ac_components$text$ACTextUnitType;
    public static final int[] $SwitchMap$com$obvabex$briralix$core$domain$models$components_props$ac_components$text$ACTextFontStyles;

    static {
        // Example: ACTextOverflow.Ellipsis.ordinal() indexes the slot holding 2, so a switch over
        // this table takes its case 2.
        int[] overflowMap = new int[ACTextOverflow.values().length];
        overflowMap[ACTextOverflow.Clip.ordinal()] = 1;
        overflowMap[ACTextOverflow.Ellipsis.ordinal()] = 2;
        overflowMap[ACTextOverflow.Visible.ordinal()] = 3;
        $SwitchMap$com$obvabex$briralix$core$domain$models$components_props$ac_components$text$ACTextOverflow = overflowMap;
        // Align numbers follow this listing order, not the enum's declaration order, so Center
        // yields 4 whatever its ordinal.
        int[] alignMap = new int[ACTextAlign.values().length];
        alignMap[ACTextAlign.Unspecified.ordinal()] = 1;
        alignMap[ACTextAlign.End.ordinal()] = 2;
        alignMap[ACTextAlign.Left.ordinal()] = 3;
        alignMap[ACTextAlign.Center.ordinal()] = 4;
        alignMap[ACTextAlign.Justify.ordinal()] = 5;
        alignMap[ACTextAlign.Right.ordinal()] = 6;
        alignMap[ACTextAlign.Start.ordinal()] = 7;
        $SwitchMap$com$obvabex$briralix$core$domain$models$components_props$ac_components$text$ACTextAlign = alignMap;
        // Only Underline and LineThrough are numbered; any other decoration constant reads 0.
        int[] decorationMap = new int[ACTextDecoration.values().length];
        decorationMap[ACTextDecoration.Underline.ordinal()] = 1;
        decorationMap[ACTextDecoration.LineThrough.ordinal()] = 2;
        $SwitchMap$com$obvabex$briralix$core$domain$models$components_props$ac_components$text$ACTextDecoration = decorationMap;
        // Unspecified reads 1, Sp 2 and Em 3; any other unit type constant reads 0.
        int[] unitTypeMap = new int[ACTextUnitType.values().length];
        unitTypeMap[ACTextUnitType.Unspecified.ordinal()] = 1;
        unitTypeMap[ACTextUnitType.Sp.ordinal()] = 2;
        unitTypeMap[ACTextUnitType.Em.ordinal()] = 3;
        $SwitchMap$com$obvabex$briralix$core$domain$models$components_props$ac_components$text$ACTextUnitType = unitTypeMap;
        // NORMAL reads 1 and ITALIC 2; any other font style constant reads 0.
        int[] fontStyleMap = new int[ACTextFontStyles.values().length];
        fontStyleMap[ACTextFontStyles.NORMAL.ordinal()] = 1;
        fontStyleMap[ACTextFontStyles.ITALIC.ordinal()] = 2;
        $SwitchMap$com$obvabex$briralix$core$domain$models$components_props$ac_components$text$ACTextFontStyles = fontStyleMap;
    }
}
