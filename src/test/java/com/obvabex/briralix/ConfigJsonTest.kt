/*
 * Checks that the build request, the progress bar config and the task responses survive JSON
 * through their named serializers, and that malformed input fails with those serializers' own
 * errors. The first test fills an App with features, a linear progress bar and a two-item bottom
 * navigation bar, copies its fields into a request DTO, encodes it and decodes it back, and
 * expects an equal object. The second test gives strict and lenient Json instances a nested
 * unknown key. It then leaves out required fields and checks which ones the MissingFieldException
 * names.
 */
package com.obvabex.briralix

import app.maker.dto.BriraLixRequestDto
import app.maker.dto.BriraLixRequestDtoSerializer
import app.maker.dto.BriraLixResponseDtoSerializer
import app.maker.dto.TaskUpdateDataSerializer
import app.maker.serial.ClientAppProgressBarSerializer
import com.obvabex.briralix.core.domain.enums.ClientAppFeatures
import com.obvabex.briralix.core.domain.enums.ProgressBarType
import com.obvabex.briralix.core.domain.models.ClientAppProgressBar
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextOverflow
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextProps
import com.obvabex.briralix.core.domain.models.components_props.coil.CoilImageProps
import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickProps
import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickType
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarItemProps
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier
import com.obvabex.briralix.core.domain.models.components_props.modifiers.FourValues
import com.obvabex.briralix.core.domain.enums.component_props.common.coil.CoilImageType
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ConfigJsonTest {

    /**
     * Builds one navigation bar item with a fixed width and padding, an SVG icon and a single-line
     * ellipsized label, so the two items differ only in label, icon URL and click target.
     */
    private fun item(label: String, icon: String, click: EasyClickProps) = NavigationBarItemProps(
        modifier = DynamicModifier(width = 48f, padding = FourValues(4f, 0f, 4f, 0f)),
        icon = CoilImageProps(url = icon, imageType = CoilImageType.SVG),
        label = ACTextProps(text = label, overflow = ACTextOverflow.Ellipsis, maxLines = 1),
        clickProps = click,
    )

    @Test
    fun buildRequestOfAnAppRoundTripsThroughJson() {
        val app = App(
            appName = "Shop",
            packageName = "com.example.shop",
            websiteUrl = "https://shop.example",
            features = listOf(ClientAppFeatures.PROGRESS_BAR, ClientAppFeatures.DARK_MODE),
            progressConfig = ClientAppProgressBar(ProgressBarType.LINEAR),
            bottomNavProps = NavigationBarProps(
                enabled = true,
                items = listOf(
                    item("Home", "https://icons.example/home.svg", EasyClickProps("https://shop.example", EasyClickType.WEB_VIEW)),
                    item("Call", "https://icons.example/call.svg", EasyClickProps("+100", EasyClickType.PHONE)),
                ),
            ),
        )
        // The request copies each App field by hand, and features become their enum names, so
        // PROGRESS_BAR and DARK_MODE reach the JSON as plain strings.
        val request = BriraLixRequestDto(
            app_name = app.appName,
            features = app.features.map { it.name },
            icon_base64 = app.iconBase64,
            package_name = app.packageName,
            user_id = app.userId,
            version = app.version,
            website_url = app.websiteUrl,
            user_agent = app.userAgent,
            navigation_bar = app.bottomNavProps,
        )

        val json = Json.encodeToString(BriraLixRequestDtoSerializer, request)
        // Checks the wire form itself, not just the round trip: the enum names stay in list order,
        // and the second item's click type is written under the key "type".
        assertTrue(json, "\"features\":[\"PROGRESS_BAR\",\"DARK_MODE\"]" in json && "\"type\":\"PHONE\"" in json)
        assertEquals(request, Json.decodeFromString(BriraLixRequestDtoSerializer, json))
        // The progress bar config is not part of the request, so it round-trips through its own
        // serializer.
        val progress = Json.encodeToString(ClientAppProgressBarSerializer, app.progressConfig)
        assertEquals(app.progressConfig, Json.decodeFromString(ClientAppProgressBarSerializer, progress))
    }

    @Test
    fun malformedJsonFailsWithTheSerializersErrors() {
        // Json already rejects unknown keys by default; setting it here sets the strict instance
        // against the lenient one below.
        val strict = Json { ignoreUnknownKeys = false }
        // The unknown key sits inside a label inside an item inside the navigation bar, so
        // strictness has to reach the nested serializers. Every other request field is absent, so
        // the lenient decode below can only succeed if those fields have defaults.
        val unknownKey = """{"navigation_bar":{"items":[{"label":{"text":"Home","bogus":1}}]}}"""
        val error = assertThrows(SerializationException::class.java) {
            strict.decodeFromString(BriraLixRequestDtoSerializer, unknownKey)
        }
        // The serializer's message names the offending key.
        assertTrue(error.message, "bogus" in error.message.orEmpty())
        val lenient = Json { ignoreUnknownKeys = true }
        assertEquals("Home", lenient.decodeFromString(BriraLixRequestDtoSerializer, unknownKey).navigation_bar.items[0].label?.text)

        // Every task field except zip_file_name is present, and end_time is given as an explicit
        // null, so only the absent key is reported.
        val withoutZip = """{"end_time":null,"is_completed":true,"is_failed":false,"progress":100,""" +
            """"start_time":"1","task_id":"t","time_taken":"2s"}"""
        val missingZip = assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(TaskUpdateDataSerializer, withoutZip)
        }
        assertEquals(listOf("zip_file_name"), missingZip.missingFields)
        val missingTaskId = assertThrows(MissingFieldException::class.java) {
            // An empty data object is expected to report task_id as its only missing field.
            Json.decodeFromString(BriraLixResponseDtoSerializer, """{"status":true,"message":null,"data":{}}""")
        }
        assertEquals(listOf("task_id"), missingTaskId.missingFields)
    }
}
