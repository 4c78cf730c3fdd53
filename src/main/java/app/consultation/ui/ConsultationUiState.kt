/*
 * User fields for the chat script, plus the chat page URL.
 */
package app.consultation.ui

data class ConsultationUiState(val name: String, val phone: String, val about: String, val avatar: String, val url: String = "https://goftino.com/c/YOUR_WIDGET_ID")
