package vn.pelrevex.feature.camera.ui.downloadVideo.management.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import vn.pelrevex.feature.camera.ui.downloadVideo.fileList.DownloadFileListFragment
import vn.pelrevex.feature.camera.ui.downloadVideo.taskList.DownloadTaskListFragment

/**
 * The page count is listOfTitle.size, so titles must follow the positions below: file list first,
 * task list second.
 */
class ViewPagerAdapter (
    activity: FragmentActivity,
    private val listOfTitle: List<String>
) : FragmentStateAdapter(activity) {

    // Returns the total number of pages (or fragments)
    override fun getItemCount(): Int = listOfTitle.size

    // Creates the fragment for each position
    override fun createFragment(position: Int): Fragment {
        // Each call builds a new fragment, as FragmentStateAdapter expects, because it keeps and
        // restores fragments itself.
        return when (position) {
            0 -> DownloadFileListFragment()  // First page: File List Fragment
            1 -> DownloadTaskListFragment()  // Second page: Task List Fragment
            else -> DownloadTaskListFragment()  // Any other position: Task List Fragment
        }
    }
}
