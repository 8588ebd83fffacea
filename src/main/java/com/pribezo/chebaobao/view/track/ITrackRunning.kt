package com.pribezo.chebaobao.view.track

/**
 * The screen that plays a track back with TrackDetailVM.
 */
interface ITrackRunning
