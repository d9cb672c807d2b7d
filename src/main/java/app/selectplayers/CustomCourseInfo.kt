package app.selectplayers

import java.util.ArrayList

/**
 * List state holding a custom course's hole count, name and player list.
 */
class CustomCourseInfo (val holeCount: Int, val customCourseName: String, val players: ArrayList<UCoursePlayer>): ListStateBase()
