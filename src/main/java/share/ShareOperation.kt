/*
 * Decides whether a piece of share content can be shown, and builds the app call that carries it.
 * mode chooses among the camera-effect, feed, native, story and web paths. canShow filters by
 * content type, and on the camera-effect, native and story paths also by whether a dialog feature
 * exists for the content class with a protocol version other than -1. createShare creates an app
 * call from host and fills it in one of two ways: through setupNativeAppCall with a
 * ShareParametersProvider, or through setupBundle with a Bundle of string parameters. It returns
 * null when the content has no path in that mode. The feed, native and web paths log the share
 * before building it.
 */
package share

import android.net.Uri
import android.os.Bundle
import common.ShareDialogFeatures
import core.ShareTaskException
import platform.NativeAppCallAttachment
import platform.NativeAppCallAttachmentStore
import platform.ShareAppCall
import share.ShareCallback
import platform.ShareInternalUtility
import platform.ShareModelUtility
import shareinternal.ShareContentValidation
import shareinternal.ShareFeedContent
import sharemodel.ShareCameraEffectContent
import sharemodel.ShareContent
import sharemodel.ShareLinkContent
import sharemodel.SharePhoto
import sharemodel.SharePhotoContent
import sharemodel.ShareStoryContent
import java.util.Collections
import java.util.UUID

// mode: 0 camera effect, 1 feed, 2 native, 3 story, otherwise web
class ShareOperation(val host: ShareController, val mode: Int) : ShareCallback() {
    override fun canShow(content: ShareContent<*, *>): Boolean {
        return when (mode) {
            0 -> {
                if (content is ShareCameraEffectContent) {
                    val feature = ShareDialogFeatures.featureFor(content.javaClass)
                    // Camera-effect content passes only when a feature is known for its class and
                    // that feature's version spec does not report protocol version -1.
                    if (feature != null && ShareInternalUtility.getVersionSpec(feature).protocolVersion != -1) {
                        return true
                    }
                }
                false
            }
            // The feed path checks only the content type. No feature lookup is made.
            1 -> content is ShareLinkContent || content is ShareFeedContent
            2 -> {
                // The native path takes every type except camera effects and stories, which belong
                // to modes 0 and 3. Link content, for example, passes if a usable feature resolves
                // for it.
                if (content !is ShareCameraEffectContent && content !is ShareStoryContent) {
                    val feature = ShareDialogFeatures.featureFor(content.javaClass)
                    feature != null && ShareInternalUtility.getVersionSpec(feature).protocolVersion != -1
                } else {
                    false
                }
            }
            3 -> {
                if (content is ShareStoryContent) {
                    val feature = ShareDialogFeatures.featureFor(content.javaClass)
                    if (feature != null && ShareInternalUtility.getVersionSpec(feature).protocolVersion != -1) {
                        return true
                    }
                }
                false
            }
            else -> {
                val contentClass = content.javaClass
                // isAssignableFrom also admits subclasses of link and photo content. Photo content
                // passes only while an access token is active, and every other type is refused.
                ShareLinkContent::class.java.isAssignableFrom(contentClass) ||
                    (SharePhotoContent::class.java.isAssignableFrom(contentClass) &&
                        ShareDialogFeatures.isAccessTokenActive())
            }
        }
    }

    override fun createShare(content: ShareContent<*, *>?): ShareAppCall? {
        return when (mode) {
            0 -> {
                // Null content, or a content URL that is not a web URI, is rejected with
                // ShareTaskException before any app call is created.
                if (content == null) throw ShareTaskException("Must provide non-null content to share")
                val contentUrl = content.contentUrl
                if (contentUrl != null && !ShareModelUtility.isWebUri(contentUrl)) {
                    throw ShareTaskException("Content Url must be an http:// or https:// url")
                }
                val appCall: ShareAppCall = host.createAppCall()
                val feature = ShareDialogFeatures.featureFor(content.javaClass)
                if (feature != null) {
                    // The last argument of ShareParametersProvider follows the path: 0 here, 1 on
                    // the native path and 2 on the story path.
                    ShareInternalUtility.setupNativeAppCall(appCall, ShareParametersProvider(appCall, content, 0), feature)
                    appCall
                } else {
                    // With no feature for the content class, null is returned and the app call
                    // just created is not used.
                    null
                }
            }
            1 -> {
                // The share is logged before the type is checked, so content that ends in null is
                // still logged.
                ShareController.logShare(host, host.activityContext(), content, ShareMode.FEED)
                val appCall: ShareAppCall = host.createAppCall()
                val parameters: Bundle
                if (content is ShareLinkContent) {
                    val linkContent = content
                    // Only link content goes through webShareValidator. Feed content goes into the
                    // bundle without validation.
                    ShareContentValidation.validate(linkContent, ShareContentValidation.webShareValidator)
                    parameters = Bundle()
                    ShareModelUtility.putNonEmptyString(parameters, "link", linkContent.contentUrl?.toString())
                    ShareModelUtility.putNonEmptyString(parameters, "quote", linkContent.quote)
                    ShareModelUtility.putNonEmptyString(parameters, "hashtag", linkContent.shareHashtag?.hashtag)
                } else if (content is ShareFeedContent) {
                    val feedContent = content
                    parameters = Bundle()
                    ShareModelUtility.putNonEmptyString(parameters, "to", feedContent.toUrl)
                    ShareModelUtility.putNonEmptyString(parameters, "link", feedContent.linkUrl)
                    ShareModelUtility.putNonEmptyString(parameters, "picture", feedContent.pictureUrl)
                    ShareModelUtility.putNonEmptyString(parameters, "source", feedContent.mediaSource)
                    ShareModelUtility.putNonEmptyString(parameters, "name", feedContent.linkName)
                    ShareModelUtility.putNonEmptyString(parameters, "caption", feedContent.linkCaption)
                    ShareModelUtility.putNonEmptyString(parameters, "description", feedContent.linkDescription)
                } else {
                    // Any other content type has no feed parameters, so no app call is returned.
                    return null
                }
                ShareInternalUtility.setupBundle(appCall, "feed", parameters)
                appCall
            }
            2 -> {
                // Logging comes before the null check, so null content is logged first and then
                // throws.
                ShareController.logShare(host, host.activityContext(), content, ShareMode.NATIVE)
                if (content == null) throw ShareTaskException("Must provide non-null content to share")
                val contentUrl = content.contentUrl
                if (contentUrl != null && !ShareModelUtility.isWebUri(contentUrl)) {
                    throw ShareTaskException("Content Url must be an http:// or https:// url")
                }
                val appCall: ShareAppCall = host.createAppCall()
                val feature = ShareDialogFeatures.featureFor(content.javaClass)
                if (feature != null) {
                    ShareInternalUtility.setupNativeAppCall(appCall, ShareParametersProvider(appCall, content, 1), feature)
                    appCall
                } else {
                    null
                }
            }
            3 -> {
                // Story content is validated before the app call is created. The !! below then
                // assumes the content is not null.
                ShareContentValidation.validate(content, ShareContentValidation.storyValidator)
                val appCall: ShareAppCall = host.createAppCall()
                val feature = ShareDialogFeatures.featureFor(content!!.javaClass)
                if (feature != null) {
                    ShareInternalUtility.setupNativeAppCall(appCall, ShareParametersProvider(appCall, content, 2), feature)
                    appCall
                } else {
                    null
                }
            }
            else -> {
                ShareController.logShare(host, host.activityContext(), content, ShareMode.WEB)
                val appCall: ShareAppCall = host.createAppCall()
                // The app call already exists when validation runs, so invalid content throws
                // after the call has been created.
                ShareContentValidation.validate(content, ShareContentValidation.webShareValidator)
                // isLink is captured before the branches, and the final setupBundle uses it to
                // choose the "share" action.
                val isLink = content is ShareLinkContent
                val parameters: Bundle
                if (content is ShareLinkContent) {
                    parameters = Bundle()
                    ShareModelUtility.putNonEmptyString(parameters, "hashtag", content.shareHashtag?.hashtag)
                    val contentUrl = content.contentUrl
                    if (contentUrl != null) {
                        ShareModelUtility.putNonEmptyString(parameters, "href", contentUrl.toString())
                    }
                    ShareModelUtility.putNonEmptyString(parameters, "quote", content.quote)
                } else {
                    if (content !is SharePhotoContent) {
                        // The web path builds parameters only for link or photo content. Anything
                        // else returns null after logging and validation.
                        return null
                    }
                    // The call's id keys the attachments created below, linking the stored bitmaps
                    // to this share.
                    val callId: UUID = appCall.callId
                    val photoContentBuilder = SharePhotoContent.Builder()
                    photoContentBuilder.contentUrl = content.contentUrl
                    val peopleIds = content.peopleIds
                    photoContentBuilder.peopleIds = if (peopleIds == null) null else Collections.unmodifiableList(peopleIds)
                    photoContentBuilder.placeId = content.placeId
                    photoContentBuilder.pageId = content.pageId
                    photoContentBuilder.ref = content.ref
                    photoContentBuilder.shareHashtag = content.shareHashtag
                    val originalPhotos = content.photos
                    photoContentBuilder.addPhotos(originalPhotos)

                    // Photos given as bitmaps are stored as attachments and shared by their attachment URL
                    val photos = ArrayList<SharePhoto>()
                    val attachments = ArrayList<NativeAppCallAttachment>()
                    // Photos keep their order, and only those with a bitmap are rewritten. For
                    // example, [bitmapPhoto, urlPhoto] becomes [attachmentUrlPhoto, urlPhoto] with
                    // one stored attachment.
                    for (i in 0 until originalPhotos.size) {
                        var photo: SharePhoto = originalPhotos[i]
                        val bitmap = photo.bitmap
                        if (bitmap != null) {
                            val attachment = NativeAppCallAttachmentStore.createAttachment(callId, bitmap)
                            val photoBuilder = SharePhoto.Builder()
                            photoBuilder.readFrom(photo)
                            photoBuilder.imageUrl = Uri.parse(attachment.attachmentUrl)
                            // Clearing the bitmap leaves the attachment URL as the photo's only
                            // image source.
                            photoBuilder.bitmap = null
                            photo = SharePhoto(photoBuilder)
                            attachments.add(attachment)
                        }
                        photos.add(photo)
                    }
                    val builderPhotos = photoContentBuilder.photos
                    // The builder's photo list is emptied and refilled with the rewritten photos,
                    // so the media array below is built from the rewritten photos.
                    builderPhotos.clear()
                    photoContentBuilder.addPhotos(photos)
                    // All attachments from the loop are handed to the store together, once every
                    // photo has been processed.
                    NativeAppCallAttachmentStore.addAttachments(attachments)

                    val hashtag = photoContentBuilder.shareHashtag
                    val sharedPhotos = builderPhotos.toList()
                    parameters = Bundle()
                    ShareModelUtility.putNonEmptyString(parameters, "hashtag", hashtag?.hashtag)
                    val mediaUrls = sharedPhotos.map { it.imageUrl.toString() }
                    // Parameters hold only the hashtag and the media URLs. The other fields copied
                    // into the builder are not added to the bundle.
                    parameters.putStringArray("media", mediaUrls.toTypedArray())
                }
                ShareInternalUtility.setupBundle(
                    appCall,
                    if (isLink || content is SharePhotoContent) "share" else null,
                    parameters,
                )
                appCall
            }
        }
    }
}
