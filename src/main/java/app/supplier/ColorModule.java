package app.supplier;

import Je.E_2;

import Xe.H_2;
import Xe.I_2;
import Xe.m_2;

import app.palette.ColorRepository;
import app.palette.recipe.ColorRecipe;
import app.palette.recipe.ColorRecipeOverride;

import injection.RecipeOverrideFactory;

import layoutdata.ServiceFactory;

import recipes.RecipeFactory;

/**
 * Registers colour-related bindings with a registrar. ColorRepository is bound as a singleton with
 * the unit value as its qualifier. ColorRecipe and ColorRecipeOverride are bound as providers
 * qualified by the names recipe and recipeOverride.
 */
public final class ColorModule implements ie.a_2 {
    @Override
    public final void a(je.b_2 recipes) {
        m_2.e(recipes, "registrar");
        I_2 r = H_2.a;
        ke.d_2 scopeProvider = ke.d_2.SINGLETON;
        recipes.d(r.b(ColorRepository.class), scopeProvider, E_2.a, new ServiceFactory(2));
        recipes.d(r.b(ColorRecipe.class), ke.d_2.PROVIDER, "recipe", new RecipeFactory(1));
        recipes.d(r.b(ColorRecipeOverride.class), ke.d_2.PROVIDER, "recipeOverride", new RecipeOverrideFactory(3));
    }

    @Override
    public final void b(le.c_2 container) {
        // Container setup is passed unchanged to the default a on ie.a_2.a_3.
        ie.a_2.a_3.a(container);
    }
}
