package app.model

/** What the contact-us sheet is opened for (its `contactUsTypeIndex`): the profile's feedback or a payment's support. */
enum class MessageType {
    FEEDBACK,
    SUPPORT,
}
