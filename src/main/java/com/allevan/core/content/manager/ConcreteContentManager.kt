/*
 * Keeps a set of registered recipes and coordinates content work. Execution goes to an executor,
 * lookups to a resolver and stored data to a state store, whose preference API this class also
 * exposes through delegation. Processing runs the selected recipes and then clears state. Applying
 * runs the apply recipes, records the latest content, deletes outdated contents, marks the content
 * applied and resets recipes it no longer uses. Failures clear state and are rethrown.
 */
package com.allevan.core.content.manager

import com.allevan.core.content.recipe.ContentRecipe
import com.allevan.core.content.recipe.Resettable
import app.core.CoreConfiguration2
import contents.ContentExecutor
import contents.ContentManager
import contents.ContentResolver
import contents.ContentState
import contents.FanscanFragment
import settings.PreferenceStore
import kotlinx.coroutines.flow.StateFlow
import content.ContentRepository
import logging.debug as d
import logging.error as e
import logging.info as i
import logging.warn as w
import util.selectForApply
import util.selectForProcess
import util.snapshot

internal class ConcreteContentManager(
    private val executor: ContentExecutor,
    private val resolver: ContentResolver,
    private val state: ContentState,
    private val configProvider: CoreConfiguration2,
    private val sink: FanscanFragment,
    private val logger: ContentRepository,
) : PreferenceStore by state, ContentManager {

    /**
     * Registering the same recipe twice keeps only one entry, because this is a set.
     */
    private val recipes = mutableSetOf<ContentRecipe>()

    /**
     * Builds the content for a project from all stored contents, the current recipes and the
     * pending and latest values held in state.
     */
    override fun resolve(project: String): Content {
        return resolver.resolve(
            contents = state.getAll(),
            recipes = recipes.snapshot(),
            project = project,
            pending = state.getPending(),
            latest = state.getLatest(),
        )
    }

    override fun finalize() {
        state.clear()
    }

    override fun register(recipe: ContentRecipe) {
        recipes.add(recipe)
    }

    /**
     * Only the keys of the registered recipes reach the resolver, not the recipes themselves.
     */
    override fun getContents(project: String): Set<Content> {
        return resolver.getContents(
            contents = state.getAll(),
            recipeKeys = recipes.map { it.key }.toSet(),
            project = project,
        )
    }

    /**
     * Returns null when no project is stored; otherwise it gives the same result as resolve for
     * that project.
     */
    override fun resolveCurrent(): Content? {
        return state.getProject()?.let(::resolve)
    }

    override fun getProjectFlow(): StateFlow<String?> {
        return state.getProjectFlow()
    }

    override fun getRecipeNames(): Set<String> {
        return resolver.getRecipeNames(
            currentProject = state.getProject(),
            contents = state.getAll(),
        )
    }

    /**
     * If any step fails, including cleanUp or the state updates, the content is deleted, state is
     * cleared and the error is rethrown, wrapped with the content unless it is already a
     * ContentException; on success the argument is returned, not the executor's result.
     */
    override suspend fun apply(content: Content, forceApply: Boolean): Content {
        runCatching {
            logger.d("Applying started for content: $content")
            val updatedContent = executor.applyContent(
                content = content,
                recipes = recipes.selectForApply(content.recipeKeys()),
            )

            // A result that differs from the stored latest is kept only when forced. For example,
            // with forceApply false and a different result, latest becomes null.
            state.setLatest(
                if (!forceApply && updatedContent != state.getLatest()) {
                    null
                } else {
                    updatedContent
                },
            )
            // This must run after setLatest, because cleanUp reads the latest value when it asks
            // which contents are outdated.
            cleanUp()
            state.markApplied(updatedContent)
            resetOutdated(updatedContent)

            logger.i("Applied content: $content")
        }.onFailure {
            logger.e("Applying failed for content: $content", it)
            executor.delete(content)
            state.clear()

            throw when (it) {
                is ContentException -> it
                else -> ContentException.Wrapped(it, content)
            }
        }
        return content
    }

    /**
     * State is cleared on both success and failure. Errors are logged as warnings and rethrown
     * unchanged, without the wrapping that apply uses.
     */
    override suspend fun process(content: Content, forceProcess: Boolean): Content {
        return try {
            logger.d("Processing started for content: $content")

            if (forceProcess) {
                // Invalidates the content in state before the executor runs, and only when
                // processing is forced.
                state.invalidate(content)
            }

            executor.beforeProcess(content)
            executor.processContent(
                content = content,
                recipes = recipes.selectForProcess(content.recipeKeysToProcess()),
            )
                .also {
                    state.clear()
                    logger.i("Processed content: $content")
                }
        } catch (error: Throwable) {
            state.clear()
            logger.w("Processing failed for content: $content", error)
            throw error
        }
    }

    // <editor-fold desc="Tools">
    private fun cleanUp() {
        val config = configProvider.configFlow.value?.contentConfig
        // Without a content config nothing is deleted and no names are saved; the problem is only
        // logged.
        if (config == null) {
            logger.e("ContentConfig should never be null here. Current content : ${state.getPending()}")
            return
        }

        resolver.getOutdated(
            contents = state.getAll(),
            recipes = recipes.snapshot(),
            pending = state.getPending(),
            latest = state.getLatest(),
            contentConfig = configProvider.configFlow.value?.contentConfig ?: throw IllegalStateException(),
        ).forEach { content ->
            executor.delete(content)
        }
        // After the deletions, saves the names of all remaining stored contents to the sink.
        sink.save(state.getAll().let(resolver::toNames))
    }

    /**
     * Resets each registered Resettable recipe whose key the applied content does not list. For
     * example, a recipe keyed X is reset when the content lists only Y.
     */
    private fun resetOutdated(content: Content) {
        recipes
            .filter { recipes.contains(it) }
            .filter { !content.recipeKeys().contains(it.key) }
            .filterIsInstance<Resettable>()
            .forEach { it.reset() }
    }
    // </editor-fold>
}
