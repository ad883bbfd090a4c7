/*
 * Supplies a fixed list of sample reviews and the composables that draw one review as a card.
 * ReviewCard places a CardItem in a fixed 280 × 160 dp card, with UserAvatar and the name as the
 * header, RatingStars and the clipped text in a weighted middle area, and the date below.
 * RatingStars and UserAvatar take their own modifier and size. Nothing is remembered between
 * recompositions: everything drawn comes from the arguments and MaterialTheme.
 */
package app.ui.reviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The reviews list is built once, when the object is first accessed.
 */
object ReviewUi {
	/**
	 * Ratings may be fractional, but RatingStars draws only whole stars, so 4.5 shows four filled
	 * stars.
	 */
	val reviews = listOf(
		CardItem(
			"Alex Rivera",
			"Does a good job at what it's supposed to do. It's really very simple to create an apk from any website and install it. You also get assets related to app you created from website. Till now the one website I converted into app is working pretty good. Pretty cool app. But for each app you build from website you have to pay. It would be nice if there was a one time payment option and then we can build as many apps from websites we like though",
			5f,
			"June 27, 2025"
		),
		CardItem(
			"Sam Porter",
			"Awesome app! was really looking for an easy way to turn sites into apps. This makes it very convenient along with being able to customize it freely. Highly recommended!",
			5f,
			"June 29, 2025"
		),
		CardItem(
			"Mobile Gadget Corner",
			"A very nice and good application must have an application in your phone",
			4.5f,
			"June 29, 2025"
		),
		CardItem(
			"Jamie Lake",
			"So far, so good. I found the app on Reddit, and here I am. Edit: The customer service is great and quick to address any issues, and the process of creating the app is very fast. I highly recommend it.",
			5f,
			"June 26, 2025"
		),
	)

	@Composable
	fun ReviewCard(
		modifier: Modifier,
		review: CardItem,
	) {
		// Width and height come after the caller's modifier in the chain. Because the size is
		// fixed, long names and long texts are cut with ellipses rather than growing the card.
		Card(
			modifier = modifier
				.width(280.dp)
				.height(160.dp), // Fixed size for all cards
			shape = RoundedCornerShape(16.dp),
			colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
			elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
		) {
			// Padding of 20 dp on every side leaves 240 × 120 dp for the content.
			Column(
				modifier = Modifier.padding(20.dp)
			) {
				// Header with avatar and name
				Row(
					verticalAlignment = Alignment.CenterVertically
				) {
					UserAvatar(
						modifier = Modifier.size(48.dp),
						name = review.name
					)

					Spacer(modifier = Modifier.width(12.dp))

					Text(
						text = review.name,
						maxLines = 1,
						overflow = TextOverflow.Ellipsis
					)
				}

				// Middle content area fills the available space
				Column(
					modifier = Modifier.weight(1f)
				) {
					RatingStars(
						rating = review.rating,
						size = 16.dp
					)

					Spacer(modifier = Modifier.height(12.dp))

					// The text is weighted again inside the middle column, so it takes whatever
					// height the stars and spacer leave, and it is cut at four lines.
					Text(
						text = review.text,
						maxLines = 4,
						overflow = TextOverflow.Ellipsis,
						fontSize = 14.sp,
						modifier = Modifier.weight(1f)
					)
				}

				// The middle column takes all spare height, which puts the date at the card's
				// bottom edge.
				Text(
					text = review.date,
					fontSize = 12.sp
				)
			}
		}
	}

	/**
	 * Draws five icons in a row, 1 dp apart. A rating above 5 fills all five stars, and a rating
	 * below 1 fills none.
	 */
	@Composable
	fun RatingStars(
		modifier: Modifier = Modifier,
		rating: Float,
		size: Dp,
		tint: Color = Color(0xFFFFD700),
	) {
		Row(
			modifier = modifier,
			horizontalArrangement = Arrangement.spacedBy(1.dp),
			verticalAlignment = Alignment.CenterVertically
		) {
			// For example, a rating of 3.7 fills stars 1 to 3 and outlines stars 4 and 5.
			repeat(5) { index ->
				// Stars are numbered from 1; a star is filled while its number does not exceed the rating
				val starIcon = if (index + 1 <= rating) Icons.Filled.Star else Icons.Filled.StarBorder
				// This uses the same test as the icon choice, so shape and color agree.
				val starColor = if (index + 1 <= rating) tint else MaterialTheme.colorScheme.outline

				Icon(
					imageVector = starIcon,
					contentDescription = "Star ${index + 1}",
					modifier = Modifier.size(size),
					tint = starColor
				)
			}
		}
	}

	/**
	 * Draws a circular badge with up to two uppercase initials, or a person icon when no initials
	 * can be formed.
	 */
	@Composable
	fun UserAvatar(
		modifier: Modifier,
		name: String
	) {
		// Clip comes before background so the fill is drawn inside the circle.
		Box(
			modifier = modifier
				.clip(CircleShape)
				.background(MaterialTheme.colorScheme.primaryContainer),
			contentAlignment = Alignment.Center
		) {
			// Initials from the first two words of the name
			val initials = name
				.split(" ")
				.take(2)
				.joinToString("") { it.take(1) }
				.uppercase()

			// For example, "red blue green" gives "RB" and "x" gives "X". An empty name, or one
			// that starts with two spaces, gives empty initials and shows the icon.
			if (initials.isNotEmpty()) {
				Text(
					text = initials,
					color = MaterialTheme.colorScheme.primary,
					fontWeight = FontWeight.Bold,
					style = MaterialTheme.typography.titleSmall
				)
			} else {
				Icon(
					imageVector = Icons.Filled.Person,
					contentDescription = "User avatar",
					modifier = Modifier.size(20.dp),
					tint = MaterialTheme.colorScheme.primary
				)
			}
		}
	}
}
