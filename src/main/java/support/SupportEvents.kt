/*
 * Each event carries only what its handler reads: a URL and a title, a tutorial id, or nothing at
 * all for the chat, which is a single object.
 */
package support

/*
 * The support screen's events as its handler (app.ui4.MultiActionLambda, kind 10) reads them:
 * open support, a web page, a tutorial, the chat. Written from their caller: the first commit
 * lacks all but OpenSupport, which is app.support's.
 */
typealias OpenSupport = app.support.OpenSupport

class OpenWebView(val url: String, val title: String)

class TutorialNavigationEvent(val tutorialId: String)

object OpenChat
