package com.fentevik.motorcycle.data.api.model

/**
 * An entry of datamotor/api/group; the app reads nothing of it.
 */
class GroupInfo
