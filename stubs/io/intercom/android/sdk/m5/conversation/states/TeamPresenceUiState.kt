// Stand-in for Intercom's team presence state (a conversation header's team): plain, nothing reads its members here.
package io.intercom.android.sdk.m5.conversation.states

open class TeamPresenceUiState
