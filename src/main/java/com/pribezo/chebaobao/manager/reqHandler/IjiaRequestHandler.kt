package com.pribezo.chebaobao.manager.reqHandler

import com.pribezo.kotlintest.common.network.RequestHandler

/**
 * Handler of the car data platform calls, which need no header and pass through as they are; an
 * empty result is caught later by transformIJiaData.
 */
class IjiaRequestHandler : RequestHandler
