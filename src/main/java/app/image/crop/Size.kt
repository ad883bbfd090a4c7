package app.image.crop

/** The shape an uploaded image must have; its aspect ratio is width / height (ImageUploader asks for 1 by 1). */
data class Size(val width: Float, val height: Float)
