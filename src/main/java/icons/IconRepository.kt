package icons

import com.obvabex.briralix.feature_app_maker.core.domain.enums.IconStyle
import kotlinx.coroutines.flow.Flow

/**
 * The icon search IconSelectorViewModel collects: each search sends a briralix.flow.SuccessResult
 * with the found icons or an ErrorResult with the message to show.
 */
interface IconRepository {
    fun searchIcons(query: String, style: IconStyle): Flow<Any>
}
