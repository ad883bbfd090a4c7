/*
 * Holds twelve navigation bar samples, each a NavigationBarProps built from literal arguments, and
 * publishes them in a fixed order through navigationBars. Two composables, written directly
 * against the Composer API, draw them. Each sample is a list of item props, and each item combines
 * a CoilImageProps icon, an ACTextProps label and an EasyClickProps target. navigationBarList
 * hands the shared list and the caller's onSelect to SampleBarList. navigationBarCard hands one
 * props value, a full-width modifier and a remembered click handler to SampleBarCard. Both open a
 * restart group, build a dirty bitmask, run or skip their body, close the group and register a
 * lambda that calls the function again.
 */
package app.demo.navigation;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.navbar.NavigationBarSampleViewsKt;

import app.image.ComponentStyle;

import androidx.compose.runtime.Composer;


import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextOverflow;
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextProps;
import com.obvabex.briralix.core.domain.models.components_props.coil.CoilImageProps;
import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickProps;
import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickType;
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarItemColorSchemes;
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarItemProps;
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps;
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier;


import java.util.List;


import app.collections.ArrayOps;



/**
 * Declared abstract and given only static members, so it cannot be instantiated directly and acts
 * as a holder. Its static fields are built once, in the order written, when the class is first
 * initialized. Outside code reaches the twelve private samples only through navigationBars or the
 * two composables.
 */
public abstract class NavigationBarSamples {

    /**
     * First sample: four items labelled Shop, Categories, Cart and Account, all using WEB_VIEW
     * clicks. In every sample in this file, only the first item passes true as its third argument
     * and every later item passes false. Samples one to eight pass null as the bar's second, fifth
     * and sixth arguments and as the item colour-scheme argument, so NavigationBarProps falls back
     * to its own handling of null for those. Every item here passes true fourth and 3 as its
     * integer. The icon URLs all request the twotone style in their query string.
     */
    private static final NavigationBarProps NavigationBar1 = new NavigationBarProps(
            null,
            null,
            true,
            24f,
            null,
            null,
            0f,
            true,
            ArrayOps.listOf(new NavigationBarItemProps[]{
                    new NavigationBarItemProps(
                            null,
                            null,
                            true,
                            true,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/shop?style=twotone",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Shop",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "https://example.com/shop",
                                    EasyClickType.WEB_VIEW
                            ),
                            3,
                            null
                    ),
                    new NavigationBarItemProps(
                            null,
                            null,
                            false,
                            true,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/category?style=twotone",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Categories",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "https://example.com/categories",
                                    EasyClickType.WEB_VIEW
                            ),
                            3,
                            null
                    ),
                    new NavigationBarItemProps(
                            null,
                            null,
                            false,
                            true,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/shopping_cart?style=twotone",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Cart",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "https://example.com/cart",
                                    EasyClickType.WEB_VIEW
                            ),
                            3,
                            null
                    ),
                    new NavigationBarItemProps(
                            null,
                            null,
                            false,
                            true,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/account_circle?style=twotone",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Account",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "https://example.com/account",
                                    EasyClickType.WEB_VIEW
                            ),
                            3,
                            null
                    )
            }),
            null,
            12f,
            627,
            null
    );

    /**
     * Same bar-level arguments as the first sample, but the items mix click types. Menu, Offers
     * and About use WEB_VIEW, while Call pairs PHONE with a number instead of a URL. The click
     * type travels with each EasyClickProps, so each item in the list is handled according to its
     * own type rather than one type for the whole bar. Icons request the baseline style.
     */
    private static final NavigationBarProps NavigationBar2 = new NavigationBarProps(
            null,
            null,
            true,
            24f,
            null,
            null,
            0f,
            true,
            ArrayOps.listOf(new NavigationBarItemProps[]{
                    new NavigationBarItemProps(
                            null,
                            null,
                            true,
                            true,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/restaurant?style=baseline",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Menu",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "https://example.com.com/menu",
                                    EasyClickType.WEB_VIEW
                            ),
                            3,
                            null
                    ),
                    new NavigationBarItemProps(
                            null,
                            null,
                            false,
                            true,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/local_offer?style=baseline",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Offers",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "https://example.com.com/offers",
                                    EasyClickType.WEB_VIEW
                            ),
                            3,
                            null
                    ),
                    new NavigationBarItemProps(
                            null,
                            null,
                            false,
                            true,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/call?style=baseline",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Call",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "+1234567890",
                                    EasyClickType.PHONE
                            ),
                            3,
                            null
                    ),
                    new NavigationBarItemProps(
                            null,
                            null,
                            false,
                            true,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/info?style=baseline",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "About",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "https://example.com.com/about",
                                    EasyClickType.WEB_VIEW
                            ),
                            3,
                            null
                    )
            }),
            null,
            12f,
            627,
            null
    );

    /**
     * Only three items: Services, About Us and Contact. The list length is not fixed at four, and
     * the bar-level arguments match the first sample. Contact uses PHONE with a number as its
     * target, and the other two use WEB_VIEW. Every icon asks for the outline style.
     */
    private static final NavigationBarProps NavigationBar3 = new NavigationBarProps(
            null,
            null,
            true,
            24f,
            null,
            null,
            0f,
            true,
            ArrayOps.listOf(new NavigationBarItemProps[]{
                    new NavigationBarItemProps(
                            null,
                            null,
                            true,
                            true,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/work_outline?style=outline",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Services",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "https://example.com/services",
                                    EasyClickType.WEB_VIEW
                            ),
                            3,
                            null
                    ),
                    new NavigationBarItemProps(
                            null,
                            null,
                            false,
                            true,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/people_outline?style=outline",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "About Us",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "https://example.com/about",
                                    EasyClickType.WEB_VIEW
                            ),
                            3,
                            null
                    ),
                    new NavigationBarItemProps(
                            null,
                            null,
                            false,
                            true,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/phone?style=outline",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Contact",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "+1-800-123",
                                    EasyClickType.PHONE
                            ),
                            3,
                            null
                    )
            }),
            null,
            12f,
            627,
            null
    );

    /**
     * Four items: Properties, Search, Calculator and Agent, with icons in the round style. The
     * first three use WEB_VIEW and the last uses PHONE with a number as its target. Bar-level
     * arguments and per-item flags are the same as in the first sample, so only icons, labels and
     * targets set this sample apart.
     */
    private static final NavigationBarProps NavigationBar4 = new NavigationBarProps(
            null,
            null,
            true,
            24f,
            null,
            null,
            0f,
            true,
            ArrayOps.listOf(new NavigationBarItemProps[]{
                    new NavigationBarItemProps(
                            null,
                            null,
                            true,
                            true,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/home_work?style=round",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Properties",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "https://example.com/properties",
                                    EasyClickType.WEB_VIEW
                            ),
                            3,
                            null
                    ),
                    new NavigationBarItemProps(
                            null,
                            null,
                            false,
                            true,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/search?style=round",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Search",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "https://example.com/search",
                                    EasyClickType.WEB_VIEW
                            ),
                            3,
                            null
                    ),
                    new NavigationBarItemProps(
                            null,
                            null,
                            false,
                            true,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/calculate?style=round",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Calculator",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "https://example.com/calculator",
                                    EasyClickType.WEB_VIEW
                            ),
                            3,
                            null
                    ),
                    new NavigationBarItemProps(
                            null,
                            null,
                            false,
                            true,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/support_agent?style=round",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Agent",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "+1-555-123",
                                    EasyClickType.PHONE
                            ),
                            3,
                            null
                    )
            }),
            null,
            12f,
            627,
            null
    );

    /**
     * Three items: News, Sports and Trending, all using WEB_VIEW clicks and baseline icons. Apart
     * from its length, the structure matches the first sample, which also sends every item to a
     * web page.
     */
    private static final NavigationBarProps NavigationBar5 = new NavigationBarProps(
            null,
            null,
            true,
            24f,
            null,
            null,
            0f,
            true,
            ArrayOps.listOf(new NavigationBarItemProps[]{
                    new NavigationBarItemProps(
                            null,
                            null,
                            true,
                            true,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/article?style=baseline",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "News",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "https://example.com/latest",
                                    EasyClickType.WEB_VIEW
                            ),
                            3,
                            null
                    ),
                    new NavigationBarItemProps(
                            null,
                            null,
                            false,
                            true,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/sports?style=baseline",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Sports",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "https://example.com/sports",
                                    EasyClickType.WEB_VIEW
                            ),
                            3,
                            null
                    ),
                    new NavigationBarItemProps(
                            null,
                            null,
                            false,
                            true,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/trending_up?style=baseline",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Trending",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "https://example.com/trending",
                                    EasyClickType.WEB_VIEW
                            ),
                            3,
                            null
                    )
            }),
            null,
            12f,
            627,
            null
    );

    /**
     * Four items: Courses, Library, Events and Contact, with twotone icons. Contact is the only
     * item in the file that uses the MESSAGE click type, and its target is an e-mail address
     * rather than a URL. The other three items use WEB_VIEW.
     */
    private static final NavigationBarProps NavigationBar6 = new NavigationBarProps(
            null,
            null,
            true,
            24f,
            null,
            null,
            0f,
            true,
            ArrayOps.listOf(new NavigationBarItemProps[]{
                    new NavigationBarItemProps(
                            null,
                            null,
                            true,
                            true,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/school?style=twotone",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Courses",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "https://example.com/courses",
                                    EasyClickType.WEB_VIEW
                            ),
                            3,
                            null
                    ),
                    new NavigationBarItemProps(
                            null,
                            null,
                            false,
                            true,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/library_books?style=twotone",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Library",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "https://example.com/library",
                                    EasyClickType.WEB_VIEW
                            ),
                            3,
                            null
                    ),
                    new NavigationBarItemProps(
                            null,
                            null,
                            false,
                            true,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/event?style=twotone",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Events",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "https://example.com/events",
                                    EasyClickType.WEB_VIEW
                            ),
                            3,
                            null
                    ),
                    new NavigationBarItemProps(
                            null,
                            null,
                            false,
                            true,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/contact_mail?style=twotone",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Contact",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "admin@example.com",
                                    EasyClickType.MESSAGE
                            ),
                            3,
                            null
                    )
            }),
            null,
            12f,
            627,
            null
    );

    /**
     * Four items with outline icons: Services, Appointment, Emergency and Location. Services and
     * Appointment use WEB_VIEW, and Emergency uses PHONE with a number. Location is the only item
     * in the file that uses EXTERNAL_LINK, with a map query URL as its target. So this sample
     * exercises three click types in one bar.
     */
    private static final NavigationBarProps NavigationBar7 = new NavigationBarProps(
            null,
            null,
            true,
            24f,
            null,
            null,
            0f,
            true,
            ArrayOps.listOf(new NavigationBarItemProps[]{
                    new NavigationBarItemProps(
                            null,
                            null,
                            true,
                            true,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/medical_services?style=outline",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Services",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "https://example.com/services",
                                    EasyClickType.WEB_VIEW
                            ),
                            3,
                            null
                    ),
                    new NavigationBarItemProps(
                            null,
                            null,
                            false,
                            true,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/calendar_month?style=outline",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Appointment",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "https://example.com/appointment",
                                    EasyClickType.WEB_VIEW
                            ),
                            3,
                            null
                    ),
                    new NavigationBarItemProps(
                            null,
                            null,
                            false,
                            true,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/emergency?style=outline",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Emergency",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "+1-911-123",
                                    EasyClickType.PHONE
                            ),
                            3,
                            null
                    ),
                    new NavigationBarItemProps(
                            null,
                            null,
                            false,
                            true,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/location_on?style=outline",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Location",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "https://maps.google.com/?q=hospital",
                                    EasyClickType.EXTERNAL_LINK
                            ),
                            3,
                            null
                    )
            }),
            null,
            12f,
            627,
            null
    );

    /**
     * The last of the unstyled samples, and the one whose bar-level arguments differ from the
     * first seven. The fourth argument is 26f instead of 24f. The eighth is false instead of true.
     * The float before the trailing integer is null instead of 12f, and that integer is 1651
     * instead of 627. The items are Workouts, Schedule, Call, which uses PHONE, and a fourth whose
     * click type appears nowhere else in the file. All icons use the round style.
     */
    private static final NavigationBarProps NavigationBar8 = new NavigationBarProps(
            null,
            null,
            true,
            26f,
            null,
            null,
            0f,
            false,
            ArrayOps.listOf(new NavigationBarItemProps[]{
                    new NavigationBarItemProps(
                            null,
                            null,
                            true,
                            true,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/fitness_center?style=round",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Workouts",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "https://example.com/workouts",
                                    EasyClickType.WEB_VIEW
                            ),
                            3,
                            null
                    ),
                    new NavigationBarItemProps(
                            null,
                            null,
                            false,
                            true,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/schedule?style=round",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Schedule",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "https://example.com/schedule",
                                    EasyClickType.WEB_VIEW
                            ),
                            3,
                            null
                    ),
                    new NavigationBarItemProps(
                            null,
                            null,
                            false,
                            true,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/phone?style=round",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Call",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "+1-555-123",
                                    EasyClickType.PHONE
                            ),
                            3,
                            null
                    ),
                    new NavigationBarItemProps(
                            null,
                            null,
                            false,
                            true,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/whatsapp?style=round",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "WhatsApp",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "https://wa.me/123?text=hello",
                                    EasyClickType.WHATSAPP
                            ),
                            3,
                            null
                    )
            }),
            null,
            null,
            1651,
            null
    );

    /**
     * First of the four styled samples, nine to twelve. These pass a DynamicModifier as the second
     * argument, two hex colour strings as the fifth and sixth, a non-zero seventh float here (4f)
     * and a NavigationBarItemColorSchemes. Their items pass false as the fourth argument. The
     * first item passes 11 as its integer and every later item passes 15, where earlier samples
     * used 3 throughout. In this scheme the first two colour strings are equal, and so are the
     * fourth and fifth. The items are Flights, Hotels, Cars and Map, all using WEB_VIEW.
     */
    private static final NavigationBarProps NavigationBar9 = new NavigationBarProps(
            null,
            new DynamicModifier(
                    0.0F, 0.0F, null, 0.0F,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null,
                    false, 16777215, null
            ),
            true,
            24f,
            "#004D40",
            "#FFFFFF",
            4f,
            true,
            ArrayOps.listOf(new NavigationBarItemProps[]{
                    new NavigationBarItemProps(
                            null,
                            null,
                            true,
                            false,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/flight_takeoff?style=round",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Flights",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "https://example.com/flights",
                                    EasyClickType.WEB_VIEW
                            ),
                            11,
                            null
                    ),
                    new NavigationBarItemProps(
                            null,
                            null,
                            false,
                            false,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/hotel?style=round",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Hotels",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "https://example.com/hotels",
                                    EasyClickType.WEB_VIEW
                            ),
                            15,
                            null
                    ),
                    new NavigationBarItemProps(
                            null,
                            null,
                            false,
                            false,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/directions_car?style=round",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Cars",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "https://example.com/cars",
                                    EasyClickType.WEB_VIEW
                            ),
                            15,
                            null
                    ),
                    new NavigationBarItemProps(
                            null,
                            null,
                            false,
                            false,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/map?style=round",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Map",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "https://example.com/map",
                                    EasyClickType.WEB_VIEW
                            ),
                            15,
                            null
                    )
            }),
            new NavigationBarItemColorSchemes(
                    "#FFEB3B", "#FFEB3B", "#00ACC1", "#B2DFDB", "#B2DFDB", null, null, 96, null
            ),
            12f,
            1,
            null
    );

    /**
     * A styled sample whose bar takes 28f, a dark and a white hex string, 6f and false as its
     * eighth argument; apart from this sample, only the eighth sample passes false there. Its
     * three labels, Home, Search and Library, are the only ones in the file built with null in
     * place of ACTextOverflow.Ellipsis, 0 in place of 1 and 131070 in place of 110590. The colour
     * scheme leaves its second and fifth strings null, the float before the trailing integer is
     * null and that integer is 1025.
     */
    private static final NavigationBarProps NavigationBar10 = new NavigationBarProps(
            null,
            new DynamicModifier(
                    0.0F, 0.0F, null, 0.0F,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null,
                    false, 16777215, null
            ),
            true,
            28f,
            "#1B1B1B",
            "#FFFFFF",
            6f,
            false,
            ArrayOps.listOf(new NavigationBarItemProps[]{
                    new NavigationBarItemProps(
                            null,
                            null,
                            true,
                            false,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/home?style=round",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Home",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    null, false, 0, 0, null, 131070, null
                            ),
                            new EasyClickProps(
                                    "https://example.com/home",
                                    EasyClickType.WEB_VIEW
                            ),
                            11,
                            null
                    ),
                    new NavigationBarItemProps(
                            null,
                            null,
                            false,
                            false,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/search?style=round",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Search",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    null, false, 0, 0, null, 131070, null
                            ),
                            new EasyClickProps(
                                    "https://example.com/search",
                                    EasyClickType.WEB_VIEW
                            ),
                            15,
                            null
                    ),
                    new NavigationBarItemProps(
                            null,
                            null,
                            false,
                            false,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/library_music?style=round",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Library",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    null, false, 0, 0, null, 131070, null
                            ),
                            new EasyClickProps(
                                    "https://example.com/library",
                                    EasyClickType.WEB_VIEW
                            ),
                            15,
                            null
                    )
            }),
            new NavigationBarItemColorSchemes(
                    "#1DB954", null, "#0c560e", "#BDBDBD", null, null, null, 114, null
            ),
            null,
            1025,
            null
    );

    /**
     * A styled sample whose fifth and sixth arguments are "#FFFFFF" and "#000000", whose seventh
     * float is 0f and whose next-to-last float is 11f instead of 12f. The four items are Home,
     * Chats, Groups and Alerts, all using WEB_VIEW with baseline icons. The scheme's first colour
     * string repeats the bar's fifth argument. Its DynamicModifier has the same arguments as in
     * the other styled samples, but it is a separate instance.
     */
    private static final NavigationBarProps NavigationBar11 = new NavigationBarProps(
            null,
            new DynamicModifier(
                    0.0F, 0.0F, null, 0.0F,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null,
                    false, 16777215, null
            ),
            true,
            24f,
            "#FFFFFF",
            "#000000",
            0f,
            true,
            ArrayOps.listOf(new NavigationBarItemProps[]{
                    new NavigationBarItemProps(
                            null,
                            null,
                            true,
                            false,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/home?style=baseline",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Home",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "https://example.com/home",
                                    EasyClickType.WEB_VIEW
                            ),
                            11,
                            null
                    ),
                    new NavigationBarItemProps(
                            null,
                            null,
                            false,
                            false,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/chat?style=baseline",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Chats",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "https://example.com/chats",
                                    EasyClickType.WEB_VIEW
                            ),
                            15,
                            null
                    ),
                    new NavigationBarItemProps(
                            null,
                            null,
                            false,
                            false,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/group?style=baseline",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Groups",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "https://example.com/groups",
                                    EasyClickType.WEB_VIEW
                            ),
                            15,
                            null
                    ),
                    new NavigationBarItemProps(
                            null,
                            null,
                            false,
                            false,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/notifications?style=baseline",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Alerts",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "https://example.com/alerts",
                                    EasyClickType.WEB_VIEW
                            ),
                            15,
                            null
                    )
            }),
            new NavigationBarItemColorSchemes(
                    "#FFFFFF", "#1976D2", "#0D47A1", "#757575", "#757575", null, null, 96, null
            ),
            11f,
            1,
            null
    );

    /**
     * The last styled sample, with "#0D47A1" and "#FFFFFF" as the fifth and sixth arguments, 2f as
     * the seventh and 11f as the next-to-last float. The four items are Dashboard, Wallet,
     * Analytics and Settings, all using WEB_VIEW with outline icons. Its scheme follows the travel
     * sample's pattern, with the fourth and fifth strings equal.
     */
    private static final NavigationBarProps NavigationBar12 = new NavigationBarProps(
            null,
            new DynamicModifier(
                    0.0F, 0.0F, null, 0.0F,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null,
                    false, 16777215, null
            ),
            true,
            24f,
            "#0D47A1",
            "#FFFFFF",
            2f,
            true,
            ArrayOps.listOf(new NavigationBarItemProps[]{
                    new NavigationBarItemProps(
                            null,
                            null,
                            true,
                            false,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/dashboard?style=outline",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Dashboard",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "https://example.com/dashboard",
                                    EasyClickType.WEB_VIEW
                            ),
                            11,
                            null
                    ),
                    new NavigationBarItemProps(
                            null,
                            null,
                            false,
                            false,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/account_balance_wallet?style=outline",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Wallet",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "https://example.com/wallet",
                                    EasyClickType.WEB_VIEW
                            ),
                            15,
                            null
                    ),
                    new NavigationBarItemProps(
                            null,
                            null,
                            false,
                            false,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/bar_chart?style=outline",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Analytics",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "https://example.com/analytics",
                                    EasyClickType.WEB_VIEW
                            ),
                            15,
                            null
                    ),
                    new NavigationBarItemProps(
                            null,
                            null,
                            false,
                            false,
                            new CoilImageProps(
                                    null, null,
                                    "https://material-icons-v1.subfox.app/icon/settings?style=outline",
                                    ComponentStyle.SVG, false, false, null, null, 243, null
                            ),
                            new ACTextProps(
                                    "Settings",
                                    null, null, null, null, null, null, null, null, null, null, null,
                                    ACTextOverflow.Ellipsis, false, 1, 0, null, 110590, null
                            ),
                            new EasyClickProps(
                                    "https://example.com/settings",
                                    EasyClickType.WEB_VIEW
                            ),
                            15,
                            null
                    )
            }),
            new NavigationBarItemColorSchemes(
                    "#FFFFFF", "#FFC107", "#0B3C91", "#BBDEFB", "#BBDEFB", null, null, 96, null
            ),
            11f,
            1,
            null
    );

    /**
     * The list's order fixes each sample's index: index 0 is the first sample and index 11 the
     * twelfth. This field must stay below the twelve fields it lists. Java initializes static
     * fields in the order they are written, and a simple-name reference to a static field declared
     * further down would not compile. navigationBarList passes this one list object to
     * SampleBarList on every composition.
     */
    public static final List<NavigationBarProps> navigationBars = ArrayOps.listOf(new NavigationBarProps[]{

            // 1. shop
            NavigationBar1,

            // 2. rest
            NavigationBar2,

            // 3. business
            NavigationBar3,

            // 4. real estate
            NavigationBar4,

            // 5. news and article
            NavigationBar5,

            // 6. education
            NavigationBar6,

            // 7. healthcare
            NavigationBar7,

            // 8. fitness app
            NavigationBar8,

            // 9. travel
            NavigationBar9,

            // 10. music
            NavigationBar10,

            // 11. social media
            NavigationBar11,

            // 12. finance
            NavigationBar12
    });

    /**
     * Takes the caller's modifier, one sample's props, a click callback, the active Composer and
     * the caller's changed bitmask, and returns nothing. Its effect is to record SampleBarCard's
     * output into the composer. It must be called during composition, with the same Composer for
     * the whole call. The restart lambda at the end calls it again with the same captured
     * arguments.
     */
    public static final void navigationBarCard(Modifier modifier, NavigationBarProps props, Function0 onClick,
            Composer composer, int changed) {
        // Opens a restart group under a fixed integer key. Both branches below reach
        // endRestartGroup, so the group is closed whether the body runs or is skipped. The key
        // lets the runtime match this group with the slots it stored at the same position during
        // the previous composition.
        composer.startRestartGroup(-1664650291);
        // Adds one of two values for each parameter: modifier gives 4 if changed reports a
        // difference, otherwise 2; props and onClick give 32 or 16 and 256 or 128, using
        // changedInstance, which compares by reference. Example: changed is 0, modifier is equal,
        // props is a new instance and onClick is the same object. Then dirty is 2 + 32 + 128 =
        // 162, and 162 & 0x93 = 130, which is not 146, so the body runs.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(props) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // 0x93 keeps bit 0 plus the low "unchanged" bit of each parameter: 2, 16 and 128. If all
        // three compare equal, dirty holds 2 | 16 | 128 = 146. With bit 0 clear, the first
        // argument is then false. A parameter that compared as changed adds 4, 32 or 256 in place
        // of its low bit, so the masked value differs from 146 and the first argument is true.
        // Bit 0 is passed separately as the second argument.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Chains fillMaxWidth with fraction 1.0 onto the caller's modifier, so the caller's
            // own modifier elements come first and the card then takes the full available width.
            Modifier cardModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            // Looks only at onClick's bits: 128, 256 and 512. Example: with changed at 0, a new
            // onClick gives 256 and the check is true, while the same onClick gives 128 and the
            // check is false.
            boolean onClickChanged = (dirty & 0x380) == 256;
            // Reuse the remembered click handler unless onClick changed
            Object clickAction = composer.rememberedValue();
            // Composer.Companion.getEmpty() marks a slot with nothing stored yet, as on the first
            // composition. In that case a handler is created and stored even though onClickChanged
            // is false.
            if (onClickChanged || clickAction == Composer.Companion.getEmpty()) {
                // Storing the handler keeps its identity stable across recompositions. While
                // onClick stays the same, the modifier call below receives the same handler object
                // each time.
                clickAction = onClick;
                // Writes the handler into the slot that rememberedValue just read. The next
                // composition therefore reads the same object back from that slot. The read and
                // the write must keep their order relative to other slot operations in this group,
                // or the stored values would land in the wrong slots.
                composer.updateRememberedValue(clickAction);
            }
            // The card (app/navbar/NavigationBarSampleViews.kt) follows the current scheme's
            // surface colour rather than a fixed value and shows props as the bar it is.
            NavigationBarSampleViewsKt.SampleBarCard(cardModifier, props, (Function0) clickAction, composer, 0);
        } else {
            // Runs when nothing compared as changed and no forced run was requested. The runtime
            // keeps this group's earlier output and stored handler unchanged, and SampleBarCard is
            // not called.
            composer.skipToGroupEnd();
        }
        // Lets the runtime restart this composable on its own
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope means the runtime has no restart scope to register for this group, so no
        // lambda is stored.
        if (scope != null) {
            // The lambda ignores the integer the runtime passes and reuses the captured changed
            // with bit 0 set. Setting bit 0 makes the masked value odd, for example 147, which
            // never equals 146, so the body runs on every restart. Returning Unit.INSTANCE
            // satisfies the Kotlin function type the scope expects.
            scope.updateScope((restartComposer, ignored) -> { navigationBarCard(modifier, props, onClick, restartComposer, changed | 1); return Unit.INSTANCE; });
        }
    }

    /**
     * Takes a modifier, an onSelect callback that receives a chosen sample, an onClose callback,
     * the active Composer and the caller's changed bitmask. The body is SampleBarList over the
     * static navigationBars list, and the restart lambda below calls this function again with all
     * five values.
     */
    public static final void navigationBarList(Modifier modifier, Function1 onSelect, Function0 onClose,
            Composer composer, int changed) {
        // Opens this function's own restart group under a different fixed key from the card's.
        // Both branches below reach endRestartGroup before the function returns.
        composer.startRestartGroup(1019317740);
        // modifier and onClose are not compared here, so their bits come only from the caller's
        // changed. A new modifier or onClose object on its own does not add a changed bit to
        // dirty.
        int dirty = changed | (composer.changedInstance(onSelect) ? 32 : 16);
        // Only onSelect is compared here, adding 16 or 32. 0x13 keeps bits 0, 1 and the value 16.
        // The first argument is false only when the mask yields 18. That needs bit 1 (value 2) to
        // come from the caller's changed, bit 0 to be clear and onSelect to be unchanged. Without
        // 2 from the caller, the body runs on every pass.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Rows are spaced apart; each row is navigationBarCard of one sample, whose click
            // hands that sample to onSelect.
            NavigationBarSampleViewsKt.SampleBarList(modifier, navigationBars, onSelect, composer, 0);
        } else {
            // When the skip condition holds, SampleBarList is not called and the runtime keeps the
            // list output from the previous composition.
            composer.skipToGroupEnd();
        }
        // Closes the group opened above. It must run on both branches so that the composer's group
        // nesting stays balanced.
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope means there is nothing to register, so no restart lambda is kept for this
        // call.
        if (scope != null) {
            // Calls the function again with the captured modifier, onSelect and onClose and with
            // changed | 1. Bit 0 is inside the 0x13 mask, so the masked value can never be 18 and
            // the body is not skipped on a restart.
            scope.updateScope((restartComposer, ignored) -> { navigationBarList(modifier, onSelect, onClose, restartComposer, changed | 1); return Unit.INSTANCE; });
        }
    }
}
