package com.fentevik.motorcycle.data.api.model

/**
 * The server's receipt for a change; it says nothing beyond success.
 */
class RailReceiveInfo
