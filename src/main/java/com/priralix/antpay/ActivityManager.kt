/*
 * Process-wide stack of open activities, shared through one companion instance; callers push and
 * remove activities themselves, and the top is the most recently pushed.
 */
package com.priralix.antpay

import androidx.appcompat.app.AppCompatActivity

import java.util.Stack

class ActivityManager private constructor() {

    private val activityStack: Stack<AppCompatActivity> = Stack()

    fun pushActivity(activity: AppCompatActivity) {
        activityStack.push(activity)
    }

    fun popActivity(activity: AppCompatActivity) {
        activityStack.remove(activity)
    }

    fun popTopActivity() {
        // Stack pop and peek throw EmptyStackException when the stack is empty.
        activityStack.pop()
    }

    fun topActivity(): AppCompatActivity {
        return activityStack.peek()
    }

    fun popToActivity(cls: Class<out AppCompatActivity>) {
        while (!activityStack.empty()) {
            val activity = activityStack.peek()
            // This is an exact class match, so a subclass of cls does not stop the loop; with no
            // match every activity is finished and the stack ends empty.
            if (activity.javaClass == cls) {
                break
            }
            activity.finish()
            activityStack.remove(activity)
        }
    }

    fun finishAllActivities() {
        while (!activityStack.empty()) {
            val activity = activityStack.peek()
            activity.finish()
            activityStack.remove(activity)
        }
    }

    companion object {
        val instance = ActivityManager()
    }
}
