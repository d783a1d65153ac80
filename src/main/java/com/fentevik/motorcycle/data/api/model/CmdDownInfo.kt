package com.fentevik.motorcycle.data.api.model

/**
 * An entry of the blocking command-reply call; the app reads nothing of it.
 */
class CmdDownInfo
