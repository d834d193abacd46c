/*
 * Implementation of DeepLinkHandler; it has nothing to implement.
 */
package vn.pelrevex.common.base.delegate

class DeepLinkHandlerImpl : DeepLinkHandler
