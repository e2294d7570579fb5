// Stand-in for Compose foundation's PagerLazyLayoutItemProvider content under the name paging.PagedContent: the page content, the page key and the page count.
package paging

import functions.ContentFunction

class PagedContent(
    val pageContent: ContentFunction,
    val key: (Int) -> Any?,
    val pageCount: Int,
)
