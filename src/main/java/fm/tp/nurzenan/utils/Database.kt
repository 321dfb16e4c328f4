package fm.tp.nurzenan.utils

import androidx.lifecycle.lifecycleScope
import fm.tp.nurzenan.models.Favorite
import fm.tp.nurzenan.models.Product
import fm.tp.nurzenan.models.User
import kotlinx.coroutines.launch

// Room runs the queries on its own executor; every callback comes back on the main thread.

/**
 * Stores the customer in place of the one stored before, so the next start loads it.
 */
fun saveUser(customer: User, onComplete: (User) -> Unit) {
    mainActivity.lifecycleScope.launch {
        val dao = database.userDao()
        dao.last()?.let { dao.delete(it) }
        dao.insert(customer)
        onComplete(customer)
    }
}

fun loadUser(onComplete: (User?) -> Unit) {
    mainActivity.lifecycleScope.launch {
        onComplete(database.userDao().last())
    }
}

fun removeUser(onComplete: () -> Unit) {
    mainActivity.lifecycleScope.launch {
        database.userDao().last()?.let { database.userDao().delete(it) }
        user = null
        onComplete()
    }
}

fun isFavorite(productId: Int, onComplete: (Boolean) -> Unit) {
    mainActivity.lifecycleScope.launch {
        onComplete(database.favoriteDao().findFavoriteById(productId) != null)
    }
}

fun saveFavorite(product: Product, onComplete: () -> Unit) {
    mainActivity.lifecycleScope.launch {
        database.favoriteDao().insert(Favorite(product.id, product))
        onComplete()
    }
}

fun deleteFavorite(product: Product, onComplete: () -> Unit) {
    mainActivity.lifecycleScope.launch {
        database.favoriteDao().delete(Favorite(product.id, product))
        onComplete()
    }
}
