package ks

/** Where the free-rides screen's share links come from; the screen reads them from the rider (pt.loadShareLinks). */
class ShareLinks
