package app.ui.reviews

/** One user review on the reviews carousel (ReviewUi.reviews, ReviewCard). */
data class CardItem(
    val name: String,
    val text: String,
    val rating: Float,
    val date: String
)
